package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.Group;
import com.badlogic.gdx.f.a.b_2;

/** Stand-in for scene2d's vertical group: children top to bottom at their preferred sizes. */
public class g extends Group {
    /** Space between children, padding at top and bottom. */
    public float s, t, u;

    @Override
    public float prefWidth() {
        float width = 0;
        for (b_2 child : q_3)
            width = Math.max(width, child.prefWidth());
        return width;
    }

    @Override
    public float prefHeight() {
        float height = t + u + s * Math.max(0, q_3.size() - 1);
        for (b_2 child : q_3)
            height += child.prefHeight();
        return height;
    }

    @Override
    public void layout() {
        float y = j_2 - t;
        for (b_2 child : q_3) {
            child.i_2 = child.prefWidth();
            child.j_2 = child.prefHeight();
            y -= child.j_2;
            child.g_3 = 0;
            child.h_3 = y;
            y -= s;
            child.layout();
        }
    }
}
