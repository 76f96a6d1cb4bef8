package com.badlogic.gdx.f.a;

/** Stand-in for scene2d's action: applied to its actor when the stage next acts. */
public abstract class Action {
    public abstract void act(b_2 actor);
}
