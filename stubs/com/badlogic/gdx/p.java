package com.badlogic.gdx;

/** Stand-in for libGDX's screen: show, render, resize, pause. */
public interface p {
    void a();

    void a(float delta);

    void a(int width, int height);

    void b();
}
