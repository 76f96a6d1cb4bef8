package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.FileHandle;
import com.badlogic.gdx.utils.h;

/** Stand-in for libGDX's shader program: no GPU, it checks that both sources read and have a main. */
public class p {
    /** Whether it compiled. */
    public boolean d;
    private String log = "";

    public p(FileHandle vertex, FileHandle fragment) {
        for (FileHandle file : new FileHandle[] {vertex, fragment}) {
            try {
                if (!file.readString().contains("main"))
                    log += file.path + ": no main\n";
            } catch (h e) {
                log += e.getMessage() + "\n";
            }
        }
        d = log.isEmpty();
    }

    /** The compile log. */
    public String a() {
        return log;
    }
}
