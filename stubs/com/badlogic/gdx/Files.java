package com.badlogic.gdx;

/** Stand-in for libGDX's file services: internal files are the app's assets. */
public interface Files {
    FileHandle b(String path);
}
