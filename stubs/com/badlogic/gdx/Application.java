package com.badlogic.gdx;

/** Stand-in for libGDX's application services: preferences and the error log. */
public interface Application {
    /** The preferences of that name. */
    o a(String name);

    /** Logs an error. */
    void b(String tag, String message);
}
