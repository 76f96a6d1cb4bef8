/*
 * Keeps at most one button in the group marked as selected. A touch calls highlight(), which dims
 * the previous selection, records this button in a static field and brightens it. a(...) draws a
 * translucent strip beside the selected button before the button itself.
 */
package pl.prinenia.blocks.castle.menu;

import pl.prinenia.blocks.castle.AtlasRegions;

public class SelectableButton extends BaseButton
{
    /**
     * Static, so a single selection is shared by every SelectableButton in the process, across
     * screens.
     */
    private static SelectableButton selected = null;

    @Override
    public void highlight()
    {
        // On the button already selected this does nothing, though a subclass override still runs
        // its own body first.
        if (selected != this)
        {
            if (selected != null) {
                selected.dim();
            }

            selected = this;
            super.highlight();
        }
    }

    @Override
    public final float baseSize()
    {
        // Replaces BaseButton's 80, so both size overrides scale from 72.
        return 72;
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha)
    {
        if (this == selected)
        {
            batch.a(0f, 0f, 0f, 0.3f);
            batch.a(
                    AtlasRegions.getRegion("control/white"),
                    g_3 + 97, h_3 - 4,
                    0, 0, 5, 80, m, n,
                    0);
        }

        super.a(batch, parentAlpha);
    }

    public SelectableButton(String id)
    {
        super(
                AtlasRegions.getRegion(id));

        a(
                new com.badlogic.gdx.f.a.c.c() {
                    @Override
                    public boolean a(
                            com.badlogic.gdx.f.a.f event,
                            float x,
                            float y,
                            int pointer,
                            int button)
                    {
                        // highlight() dispatches to any subclass override, such as the tab buttons
                        // in EditorScreen.
                        highlight();
                        return true;
                    }
                });
    }
}
