package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's colour. */
public final class b {
    public float red, green, blue, alpha;

    public b(float red, float green, float blue, float alpha) {
        a(red, green, blue, alpha);
    }

    /** Sets all four parts. */
    public void a(float red, float green, float blue, float alpha) {
        // Stored unclamped here; libGDX clamps each part to 0–1.
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
