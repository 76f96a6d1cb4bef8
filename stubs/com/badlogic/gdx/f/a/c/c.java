package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.f.a.f;

/** Stand-in for scene2d's click listener. */
public class c {
    /** Touch down: takes the touch. */
    public boolean a(f event, float x, float y, int pointer, int button) {
        return true;
    }

    /** Touch up: a click when still over its actor. */
    public void b(f event, float x, float y, int pointer, int button) {
        b_2 actor = event.listenerActor;
        if (x >= 0 && y >= 0 && x < actor.i_2 && y < actor.j_2)
            a(event);
    }

    /** The pointer entered the actor. */
    public void a(int pointer) {
    }

    /** The pointer left the actor. */
    public void b(int pointer) {
    }

    /** Clicked. */
    public void a(f event) {
    }
}
