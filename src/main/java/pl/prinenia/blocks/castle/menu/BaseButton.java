/*
 * A button whose size overrides keep the larger of q.e() and q.f() at baseSize() and scale the
 * other in proportion; highlight() and dim() switch it between a full and a reduced state.
 */
package pl.prinenia.blocks.castle.menu;

import com.badlogic.gdx.graphics.g2d.i;

public class BaseButton extends com.badlogic.gdx.f.a.b.b
{
    public BaseButton(
            i region)
    {
        super(region);
        b(i_2 / 2, j_2 / 2);
        p.a(1, 1, 1, 0.7f);
        // The 0.7 alpha and 0.9 values match dim(), so a new button starts dimmed.
        c(0.9f, 0.9f);
    }

    @Override
    public final float b_()
    {
        // For example, q.e() 40 and q.f() 80 give 80 * 40 / 80 = 40 here while g() returns 80;
        // with no q both return baseSize().
        return (q != null && q.e() < q.f()) ?
                baseSize() * q.e() / q.f() :
                baseSize();
    }

    @Override
    public final float g()
    {
        return (q != null && q.e() > q.f()) ?
                baseSize() * q.f() / q.e() :
                baseSize();
    }

    public float baseSize() {
        return 80;
    }

    public void highlight() {
        a(
                com.badlogic.gdx.f.a.a.a.a(1f, 1f));
        a(
                com.badlogic.gdx.f.a.a.a.a(
                        new com.badlogic.gdx.graphics.b(1f, 1f, 1f, 1f)));
    }

    public final void dim()
    {
        a(
                com.badlogic.gdx.f.a.a.a.a(0.9f, 0.9f));
        a(
                com.badlogic.gdx.f.a.a.a.a(
                        new com.badlogic.gdx.graphics.b(1f, 1f, 1f, 0.7f)));
    }
}
