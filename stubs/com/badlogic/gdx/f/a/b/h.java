package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

/** Stand-in for scene2d's widget: sized by its preferred width b_() and height g(). */
public class h extends b_2 {
    public float b_() {
        return 0;
    }

    public float g() {
        return 0;
    }

    @Override
    public float prefWidth() {
        return b_();
    }

    @Override
    public float prefHeight() {
        return g();
    }
}
