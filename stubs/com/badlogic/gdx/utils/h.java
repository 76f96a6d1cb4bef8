package com.badlogic.gdx.utils;

/** Stand-in for libGDX's runtime exception. */
public class h extends RuntimeException {
    public h(String message) {
        super(message);
    }
}
