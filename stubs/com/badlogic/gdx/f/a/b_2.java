package com.badlogic.gdx.f.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for scene2d's actor. */
public class b_2 {
    /** Parent. */
    public Group b_3;
    /** Position in the parent, size, origin, scale and rotation. */
    public float g_3, h_3, i_2, j_2, k, l, m = 1, n = 1, o;
    /** Colour. */
    public com.badlogic.gdx.graphics.b p = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);
    public final List<com.badlogic.gdx.f.a.c.c> listeners = new ArrayList<com.badlogic.gdx.f.a.c.c>();
    private final List<Action> actions = new ArrayList<Action>();

    public void a(com.badlogic.gdx.f.a.c.c listener) {
        listeners.add(listener);
    }

    public void a(Action action) {
        actions.add(action);
    }

    /** Sets the origin. */
    public void b(float x, float y) {
        k = x;
        l = y;
    }

    /** Sets the scale. */
    public void c(float x, float y) {
        m = x;
        n = y;
    }

    /** Draws, in the parent's coordinates. */
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
    }

    /** Runs the actions added since the last act. */
    public void act(float delta) {
        List<Action> pending = new ArrayList<Action>(actions);
        actions.clear();
        for (Action action : pending)
            action.act(this);
    }

    public float prefWidth() {
        return i_2;
    }

    public float prefHeight() {
        return j_2;
    }

    public void layout() {
    }

    /** The deepest actor at this point of this actor's own coordinates, or null. */
    public b_2 hit(float x, float y) {
        return x >= 0 && y >= 0 && x < i_2 && y < j_2 ? this : null;
    }

    /** A point of the parent's coordinates in this actor's, scaled about the origin. */
    public float[] parentToLocal(float x, float y) {
        return new float[] {(x - g_3 - k) / m + k, (y - h_3 - l) / n + l};
    }

    public float[] stageToLocal(float x, float y) {
        if (b_3 == null)
            return parentToLocal(x, y);
        float[] point = b_3.stageToLocal(x, y);
        return parentToLocal(point[0], point[1]);
    }
}
