/*
 * A fixed 72-unit button. The listener added in its constructor grows it to the 1, 1 values when a
 * pointer goes down on it and shrinks it to 0.9, 0.9 when that same pointer comes up. a(int) and
 * b(int) repeat grow and shrink for that same pointer.
 */
package pl.prinenia.blocks.castle.menu;

import com.badlogic.gdx.graphics.g2d.l;

public final class PressButton extends com.badlogic.gdx.f.a.b.b
{
    public PressButton(l img) {

        super(img);

        a(
                new com.badlogic.gdx.f.a.c.c() {

                    // The last pointer that went down on this button. It starts at -1, and every
                    // check below refuses a pointer argument of -1, so that start value never
                    // matches.
                    int pointer = -1;

                    @Override
                    public boolean a(com.badlogic.gdx.f.a.f event,
                                      float x, float y, int pointer, int button) {
                        grow();
                        this.pointer = pointer;
                        return false;
                    }

                    @Override
                    public void b(
                            com.badlogic.gdx.f.a.f event,
                            float x,
                            float y,
                            int pointer,
                            int button) {
                        if (pointer != -1 &&
                                this.pointer == pointer)
                            shrink();
                    }

                    @Override
                    public void a(int pointer) {
                        if (pointer != -1 &&
                                this.pointer == pointer)
                            grow();
                    }

                    @Override
                    public void b(int pointer) {
                        if (pointer != -1 &&
                                this.pointer == pointer)
                            shrink();
                    }
                });

        b(i_2 / 2, j_2 / 2);
        // It starts at the 0.9 values that shrink() uses, so an untouched button looks released.
        c(0.9f, 0.9f);
    }

    @Override
    public float b_()
    {
        // Both sizes are 72 whatever the size of the image.
        return 72;
    }

    @Override
    public float g()
    {
        return 72;
    }

    public void grow()
    {
        b(i_2 / 2, j_2 / 2);
        a(
                com.badlogic.gdx.f.a.a.a.a(1f, 1f));
    }

    public void shrink()
    {
        b(i_2 / 2, j_2 / 2);
        a(
                com.badlogic.gdx.f.a.a.a.a(0.9f, 0.9f));
    }
}
