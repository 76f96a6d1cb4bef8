package com.badlogic.gdx;

/** Stand-in for libGDX's graphics services: screen size and when frames are rendered. */
public interface Display {
    int a();

    int b();

    /** Continuous rendering on or off. */
    void a(boolean continuous);

    /** Asks for one more frame. */
    void g();
}
