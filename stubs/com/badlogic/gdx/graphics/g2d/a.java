package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's batch. */
public interface a {
    /** Begin. */
    void a();

    /** End. */
    void c();

    /** Sets the colour. */
    void a(float red, float green, float blue, float alpha);

    void a(l region, float x, float y, float originX, float originY, float width, float height,
           float scaleX, float scaleY, float rotation);
}
