package com.badlogic.gdx.graphics;

import com.badlogic.gdx.g;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.l;

/** Stand-in for libGDX's orthographic camera, y up, over the whole screen. */
public class i {
    /** Viewport width and height in world units. */
    public float j, k;
    public final l position = new l(0, 0, 0);
    /** The combined matrix. */
    public final Matrix4 f = new Matrix4();

    /** A viewport of that size, centred on (width / 2, height / 2). */
    public void a(float width, float height) {
        j = width;
        k = height;
        position.a = width / 2;
        position.b = height / 2;
        a();
    }

    /** Moves the camera. */
    public void b(float x, float y) {
        position.a += x;
        position.b += y;
    }

    /** Updates the combined matrix. */
    public void a() {
        f.scaleX = 2 / j;
        f.scaleY = 2 / k;
        f.translateX = -position.a * f.scaleX;
        f.translateY = -position.b * f.scaleY;
    }

    /** World to screen pixels, origin at the bottom left. */
    public l b(l vector) {
        vector.a = (vector.a * f.scaleX + f.translateX + 1) * g.b.a() / 2;
        vector.b = (vector.b * f.scaleY + f.translateY + 1) * g.b.b() / 2;
        return vector;
    }

    /** Screen pixels, origin at the top left, to world. */
    public l a(l vector) {
        vector.a = (2 * vector.a / g.b.a() - 1 - f.translateX) / f.scaleX;
        vector.b = (1 - 2 * vector.b / g.b.b() - f.translateY) / f.scaleY;
        return vector;
    }
}
