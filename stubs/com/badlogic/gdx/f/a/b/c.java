package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.Group;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.math.e;

/**
 * Stand-in for scene2d's scroll pane: shows its content moved by the scroll, takes the room its
 * table leaves it, and scrolls when dragged (the stage hands it the drag).
 */
public class c extends Group {
    /** Scroll x and y (y from the top), shown scroll, largest scroll, visible width and height. */
    public float C, D, E, F, G, H, L, M;
    public final Style s = new Style();
    private final b_2 content;

    public c(b_2 content) {
        this.content = content;
        b(content);
    }

    /** Sets scroll y. */
    public void c(float y) {
        D = y;
    }

    @Override
    public float prefWidth() {
        return content.prefWidth();
    }

    @Override
    public float prefHeight() {
        return content.prefHeight();
    }

    @Override
    public void layout() {
        L = i_2;
        M = j_2;
        content.i_2 = Math.max(content.prefWidth(), L);
        content.j_2 = Math.max(content.prefHeight(), M);
        G = content.i_2 - L;
        H = content.j_2 - M;
        content.layout();
        place();
    }

    private void place() {
        content.g_3 = -C;
        content.h_3 = M - content.j_2 + D;
    }

    /** Scrolls by a drag of the finger. */
    public void drag(float dx, float dy) {
        C = E = e.a(C - dx, 0, G);
        D = F = e.a(D + dy, 0, H);
        place();
    }

    @Override
    public b_2 hit(float x, float y) {
        return x >= 0 && y >= 0 && x < i_2 && y < j_2 ? super.hit(x, y) : null;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        if (s.a != null) {
            batch.a(p.red, p.green, p.blue, p.alpha * parentAlpha);
            s.a.draw(batch, g_3, h_3, i_2, j_2);
        }
        place();
        if (content instanceof Group)
            ((Group) content).cullingArea = new float[] {C, content.j_2 - M - D, L, M};
        super.a(batch, parentAlpha);
    }

    /** Stand-in for the scroll pane's style. */
    public static class Style {
        /** Background. */
        public com.badlogic.gdx.f.a.c.e a;
    }
}
