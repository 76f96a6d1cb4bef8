package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

/** Stand-in for scene2d's group: children drawn in order, translated by its position. */
public class Group extends b_2 {
    /** Children. */
    public final Array<b_2> q_3 = new Array<b_2>();
    /** When set (x, y, width, height), children wholly outside it are not drawn. */
    public float[] cullingArea;

    /** Adds a child. */
    public void b(b_2 actor) {
        actor.b_3 = this;
        q_3.add(actor);
    }

    /** Removes all children. */
    public void e() {
        for (b_2 child : q_3)
            child.b_3 = null;
        q_3.clear();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (b_2 child : new ArrayList<b_2>(q_3))
            child.act(delta);
    }

    @Override
    public void layout() {
        for (b_2 child : q_3)
            child.layout();
    }

    /** Draws the children; batch is the stage's own sprite batch. */
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        j sprites = (j) batch;
        sprites.translateX += g_3;
        sprites.translateY += h_3;
        for (b_2 child : q_3) {
            if (cullingArea == null || child.g_3 < cullingArea[0] + cullingArea[2] && child.g_3 + child.i_2 > cullingArea[0]
                    && child.h_3 < cullingArea[1] + cullingArea[3] && child.h_3 + child.j_2 > cullingArea[1])
                child.a(batch, parentAlpha);
        }
        sprites.translateX -= g_3;
        sprites.translateY -= h_3;
    }

    /** Children last to first, then the group itself. */
    @Override
    public b_2 hit(float x, float y) {
        for (int index = q_3.size() - 1; index >= 0; index--) {
            b_2 child = q_3.get(index);
            float[] point = child.parentToLocal(x, y);
            b_2 hit = child.hit(point[0], point[1]);
            if (hit != null)
                return hit;
        }
        return super.hit(x, y);
    }
}
