package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

/** Stand-in for scene2d's table cell: pads, fill and expand flags, fixed heights, alignment. */
public class a {
    /** Fill on, expand on, align top. */
    public static final Float a = 1f;
    public static final Integer b = 1, c = 2;

    /** Minimum, preferred and maximum height; right pad. */
    public f e, g_3, i, q = new f.a(0);
    /** Alignment (2 top, 4 bottom, else centred), expand x, expand y. */
    public Integer t, u, v;
    /** Fill x, fill y. */
    public Float r, s;
    final b_2 actor;
    float padTop, padLeft, padBottom;

    a(b_2 actor) {
        this.actor = actor;
    }

    /** Fill x. */
    public a a() {
        r = a;
        return this;
    }

    /** Pad on all sides. */
    public a a(float pad) {
        padTop = padLeft = padBottom = pad;
        q = new f.a(pad);
        return this;
    }

    /** Pad top. */
    public a b(float pad) {
        padTop = pad;
        return this;
    }

    /** Pad left. */
    public a c(float pad) {
        padLeft = pad;
        return this;
    }

    /** Pad bottom. */
    public a d(float pad) {
        padBottom = pad;
        return this;
    }

    /** Fill y. */
    public a c() {
        s = a;
        return this;
    }

    /** Expand and fill y. */
    public a e() {
        v = b;
        s = a;
        return this;
    }

    /** Expand and fill x. */
    public void d() {
        u = b;
        r = a;
    }

    float width() {
        return actor == null ? 0 : actor.prefWidth();
    }

    float height() {
        float height = g_3 != null ? g_3.get() : actor == null ? 0 : actor.prefHeight();
        if (i != null)
            height = Math.min(height, i.get());
        return e != null ? Math.max(height, e.get()) : height;
    }
}
