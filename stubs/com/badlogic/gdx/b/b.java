package com.badlogic.gdx.b;

import android.util.Log;

import com.badlogic.gdx.FileHandle;
import com.badlogic.gdx.utils.h;

/** Stand-in for libGDX's sound: no audio here, playing logs the sound's file. */
public class b {
    private static long lastId;
    private final String path;

    public b(FileHandle file) {
        if (!file.exists())
            throw new h("File not found: " + file.path);
        path = file.path;
    }

    /** Plays the sound and returns its id. */
    public long a() {
        Log.i("Sound", "play " + path);
        return ++lastId;
    }
}
