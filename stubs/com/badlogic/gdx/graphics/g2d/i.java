package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's sprite: a region from the atlas. */
public class i extends l {
    public i(int width, int height) {
        super(width, height);
    }
}
