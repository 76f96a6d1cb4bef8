package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.i;

/** Stand-in for libGDX's screen viewport: the world is the screen, one unit a pixel. */
public class a {
    /** World width and height. */
    public float b, c;
    public final i camera = new i();

    public a() {
        update();
    }

    /** Follows the screen's current size. */
    public void update() {
        b = g.b.a();
        c = g.b.b();
        camera.a(b, c);
    }
}
