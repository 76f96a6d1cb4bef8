package com.badlogic.gdx.math;

/** Stand-in for libGDX's 2-vector. */
public final class k {
    public float d, e;

    public k(float x, float y) {
        a(x, y);
    }

    public k a(float x, float y) {
        d = x;
        e = y;
        return this;
    }
}
