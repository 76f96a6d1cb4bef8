package com.badlogic.gdx.f.a;

/** Stand-in for scene2d's input event. */
public class f {
    /** Handled. */
    public boolean f;
    /** The actor whose listener gets the event. */
    public b_2 listenerActor;
}
