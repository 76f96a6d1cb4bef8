package com.badlogic.gdx.math;

/** Stand-in for libGDX's 3-vector. */
public final class l {
    public float a, b, c;

    public l(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
    }
}
