package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.Action;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.b;

/** Stand-in for scene2d's actions: scale to and colour to, at once. */
public final class a {
    public static Action a(final float scaleX, final float scaleY) {
        return new Action() {
            @Override
            public void act(b_2 actor) {
                actor.c(scaleX, scaleY);
            }
        };
    }

    /**
     * Reads colour when run, whereas scene2d copies it at creation.
     */
    public static Action a(final b colour) {
        return new Action() {
            @Override
            public void act(b_2 actor) {
                actor.p.a(colour.red, colour.green, colour.blue, colour.alpha);
            }
        };
    }
}
