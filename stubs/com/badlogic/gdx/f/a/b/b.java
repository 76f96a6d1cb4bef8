package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.graphics.g2d.l;

/** Stand-in for scene2d's image: its drawable over its bounds, scaled about its origin, tinted by its colour. */
public class b extends h {
    /** Drawable. */
    public e q;

    public b(l region) {
        this(region == null ? null : new com.badlogic.gdx.f.a.c.k(region));
    }

    public b(e drawable) {
        q = drawable;
        i_2 = b_();
        j_2 = g();
    }

    @Override
    public float b_() {
        return q == null ? 0 : q.e();
    }

    @Override
    public float g() {
        return q == null ? 0 : q.f();
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        if (q == null)
            return;
        batch.a(p.red, p.green, p.blue, p.alpha * parentAlpha);
        q.draw(batch, g_3 + k * (1 - m), h_3 + l * (1 - n), i_2 * m, j_2 * n);
    }
}
