package com.badlogic.gdx.math;

/** Stand-in for libGDX's matrix: the 2D orthographic mapping of world to device coordinates (-1 to 1). */
public final class Matrix4 {
    public float scaleX = 1, scaleY = 1, translateX, translateY;

    public void set(Matrix4 other) {
        scaleX = other.scaleX;
        scaleY = other.scaleY;
        translateX = other.translateX;
        translateY = other.translateY;
    }
}
