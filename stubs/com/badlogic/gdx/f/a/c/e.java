package com.badlogic.gdx.f.a.c;

/** Stand-in for scene2d's drawable. */
public interface e {
    /** Minimum width. */
    float e();

    /** Minimum height. */
    float f();

    void draw(com.badlogic.gdx.graphics.g2d.a batch, float x, float y, float width, float height);
}
