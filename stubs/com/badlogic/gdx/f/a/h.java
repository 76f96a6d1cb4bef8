package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.g2d.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for scene2d's stage. A touch down goes to the deepest actor under it, to its
 * listeners and then each ancestor's; those that take it get the pointer's touch up, in the same
 * order, the event marked handled after each. A drag over a scroll pane scrolls it and cancels
 * the other listeners' touch.
 */
public class h implements com.badlogic.gdx.l {
    private final com.badlogic.gdx.utils.c.a viewport;
    private final j batch = new j();
    /** Root. */
    public final Group c = new Group();
    private final Map<Integer, List<Focus>> focus = new HashMap<Integer, List<Focus>>();
    private final Map<Integer, b_2> over = new HashMap<Integer, b_2>();
    private final Map<Integer, com.badlogic.gdx.f.a.b.c> panes = new HashMap<Integer, com.badlogic.gdx.f.a.b.c>();
    private final Map<Integer, float[]> last = new HashMap<Integer, float[]>();

    public h(com.badlogic.gdx.utils.c.a viewport) {
        this.viewport = viewport;
        update();
    }

    private void update() {
        viewport.update();
        c.i_2 = viewport.b;
        c.j_2 = viewport.c;
        c.layout();
    }

    /** Adds to the root. */
    public void a(b_2 actor) {
        c.b(actor);
    }

    /** Acts. */
    public void a(float delta) {
        c.act(delta);
    }

    /** Lays out and draws. */
    public void a() {
        // Updates the viewport and lays out the whole tree on every draw, whereas scene2d's stage
        // leaves viewport updates to the caller and lays out only invalidated widgets.
        update();
        batch.a(viewport.camera.f);
        batch.a();
        c.a(batch, 1);
        batch.c();
    }

    private static void cross(b_2 actor, boolean enter, int pointer) {
        for (; actor != null; actor = actor.b_3)
            for (com.badlogic.gdx.f.a.c.c listener : new ArrayList<com.badlogic.gdx.f.a.c.c>(actor.listeners))
                if (enter) listener.a(pointer); else listener.b(pointer);
    }

    public boolean a(int screenX, int screenY, int pointer, int button) {
        update();
        // Screen points are only flipped in y, with no unprojecting through the viewport as
        // scene2d's stage does.
        float x = screenX, y = viewport.c - screenY;
        b_2 target = c.hit(x, y);
        if (target == null)
            return false;
        over.put(pointer, target);
        last.put(pointer, new float[] {x, y, x, y});
        panes.remove(pointer);
        cross(target, true, pointer);
        f event = new f();
        List<Focus> taken = new ArrayList<Focus>();
        for (b_2 actor = target; actor != null; actor = actor.b_3) {
            if (actor instanceof com.badlogic.gdx.f.a.b.c && !panes.containsKey(pointer))
                panes.put(pointer, (com.badlogic.gdx.f.a.b.c) actor);
            for (com.badlogic.gdx.f.a.c.c listener : new ArrayList<com.badlogic.gdx.f.a.c.c>(actor.listeners)) {
                event.listenerActor = actor;
                float[] local = actor.stageToLocal(x, y);
                if (listener.a(event, local[0], local[1], pointer, button)) {
                    event.f = true;
                    taken.add(new Focus(listener, actor));
                }
            }
        }
        focus.put(pointer, taken);
        return event.f || panes.containsKey(pointer);
    }

    public boolean a(int screenX, int screenY, int pointer) {
        float x = screenX, y = viewport.c - screenY;
        float[] from = last.get(pointer);
        com.badlogic.gdx.f.a.b.c pane = panes.get(pointer);
        if (pane != null) {
            pane.drag(x - from[0], y - from[1]);
            from[0] = x;
            from[1] = y;
            // a drag, not a tap: the other listeners lose the touch
            if (Math.abs(x - from[2]) + Math.abs(y - from[3]) > 10)
                focus.remove(pointer);
        }
        // Listeners holding the touch get no drag calls here, unlike scene2d's stage, which passes
        // each drag to them.
        b_2 now = c.hit(x, y), before = over.get(pointer);
        if (over.containsKey(pointer) && now != before) {
            cross(before, false, pointer);
            cross(now, true, pointer);
            over.put(pointer, now);
        }
        return pane != null || focus.containsKey(pointer) && !focus.get(pointer).isEmpty();
    }

    public boolean b(int screenX, int screenY, int pointer, int button) {
        float x = screenX, y = viewport.c - screenY;
        List<Focus> taken = focus.remove(pointer);
        boolean handled = panes.remove(pointer) != null;
        last.remove(pointer);
        if (taken != null) {
            f event = new f();
            for (Focus entry : taken) {
                event.listenerActor = entry.actor;
                float[] local = entry.actor.stageToLocal(x, y);
                entry.listener.b(event, local[0], local[1], pointer, button);
                event.f = handled = true;
            }
        }
        if (over.containsKey(pointer))
            cross(over.remove(pointer), false, pointer);
        return handled;
    }

    /**
     * Keys, mouse moves and scrolls are dropped, whereas scene2d's stage passes them to the
     * focused or hovered actor.
     */
    public boolean a(char character) {
        return false;
    }

    public boolean a(int keycode) {
        return false;
    }

    public boolean b(int keycode) {
        return false;
    }

    public boolean a(int screenX, int screenY) {
        return false;
    }

    public boolean c(int amount) {
        return false;
    }

    private static final class Focus {
        final com.badlogic.gdx.f.a.c.c listener;
        final b_2 actor;

        Focus(com.badlogic.gdx.f.a.c.c listener, b_2 actor) {
            this.listener = listener;
            this.actor = actor;
        }
    }
}
