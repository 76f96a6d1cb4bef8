package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.l;

/** Stand-in for scene2d's region drawable, optionally tinted. */
public class k implements e {
    private final l region;
    private final b tint;

    public k(l region) {
        this(region, null);
    }

    private k(l region, b tint) {
        this.region = region;
        this.tint = tint;
    }

    /** A tinted copy. */
    public e a(b tint) {
        return new k(region, tint);
    }

    public float e() {
        return region.q;
    }

    public float f() {
        return region.r;
    }

    public void draw(com.badlogic.gdx.graphics.g2d.a batch, float x, float y, float width, float height) {
        // The tint replaces the batch colour and stays set, whereas scene2d multiplies it in for
        // this draw only.
        if (tint != null)
            batch.a(tint.red, tint.green, tint.blue, tint.alpha);
        batch.a(region, x, y, 0, 0, width, height, 1, 1, 0);
    }
}
