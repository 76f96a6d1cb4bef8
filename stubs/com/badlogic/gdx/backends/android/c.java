package com.badlogic.gdx.backends.android;

/** Stand-in for libGDX's Android application configuration; nothing here reads it. */
public class c {
    public boolean r;
}
