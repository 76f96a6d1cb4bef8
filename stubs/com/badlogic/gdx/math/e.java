package com.badlogic.gdx.math;

/** Stand-in for libGDX's math utilities. */
public final class e {
    public static float a(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
