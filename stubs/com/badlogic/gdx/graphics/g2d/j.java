package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.math.Matrix4;

/**
 * Stand-in for libGDX's sprite batch: each draw goes to the frame record (GL20) in screen
 * pixels, through the projection and the current translation (that of the group being drawn).
 */
public class j implements a {
    private final Matrix4 projection = new Matrix4();
    private final b colour = new b(1, 1, 1, 1);
    public float translateX, translateY;

    public void a() {
    }

    public void c() {
    }

    /** Flush. */
    public void f() {
    }

    public void a(Matrix4 projection) {
        this.projection.set(projection);
    }

    public void a(float red, float green, float blue, float alpha) {
        colour.a(red, green, blue, alpha);
    }

    public void a(l region, float x, float y, float width, float height) {
        a(region, x, y, 0, 0, width, height, 1, 1, 0);
    }

    /** Scaled and rotated about the origin; the record keeps the rectangle it covers. */
    public void a(l region, float x, float y, float originX, float originY, float width, float height,
                  float scaleX, float scaleY, float rotation) {
        double cos = Math.cos(Math.toRadians(rotation)), sin = Math.sin(Math.toRadians(rotation));
        float left = Float.MAX_VALUE, bottom = Float.MAX_VALUE, right = -Float.MAX_VALUE, top = -Float.MAX_VALUE;
        for (int corner = 0; corner < 4; corner++) {
            float dx = ((corner & 1) * width - originX) * scaleX, dy = ((corner >> 1) * height - originY) * scaleY;
            float worldX = translateX + x + originX + (float) (dx * cos - dy * sin);
            float worldY = translateY + y + originY + (float) (dx * sin + dy * cos);
            float screenX = (worldX * projection.scaleX + projection.translateX + 1) * g.b.a() / 2;
            float screenY = (worldY * projection.scaleY + projection.translateY + 1) * g.b.b() / 2;
            left = Math.min(left, screenX);
            right = Math.max(right, screenX);
            bottom = Math.min(bottom, screenY);
            top = Math.max(top, screenY);
        }
        String name = region instanceof k.a ? ((k.a) region).b : "region";
        g.g.record(name, left, bottom, right, top, colour);
    }
}
