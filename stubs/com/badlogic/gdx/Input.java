package com.badlogic.gdx;

/** Stand-in for libGDX's input services: where touches go. */
public interface Input {
    void a(l processor);
}
