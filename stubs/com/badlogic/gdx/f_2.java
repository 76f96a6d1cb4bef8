package com.badlogic.gdx;

/** Stand-in for libGDX's game: the backend drives the current screen. */
public abstract class f_2 {
    public p screen;

    /** Create. */
    public abstract void a();

    /** Dispose. */
    public void d() {
    }

    /** Shows a screen at the current size. */
    public void a(p screen) {
        this.screen = screen;
        screen.a();
        screen.a(g.b.a(), g.b.b());
    }
}
