package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's texture region: its width q and height r in pixels. */
public class l {
    public int q, r;

    public l(int width, int height) {
        q = width;
        r = height;
    }
}
