/*
 * A menu button for one background that shows its "_t" region. Clicking it makes this button the
 * one selection held in a static field shared by every BackgroundItem, dims the previous selection
 * and sets the board's background. While selected, the button draws four rotated corner marks. It
 * starts highlighted when its name matches the board's current background.
 */
package pl.prinenia.blocks.castle.menu;

import pl.prinenia.blocks.castle.AtlasRegions;
import pl.prinenia.blocks.castle.board.Board;

/**
 * A button representing a background
 */
public final class BackgroundItem extends BaseButton {

	private static BackgroundItem selected = null;
	private String backgroundName;
	private Board board;

	public BackgroundItem(Board board, String backgroundName) {
		super(AtlasRegions.getRegion("background/" + backgroundName + "_t"));
		this.board = board;
		this.backgroundName = backgroundName;

		a(new com.badlogic.gdx.f.a.c.c() {
            @Override
            public final boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer,
                                   int button) {
                highlight();
                return true;
            }
        });

        // Null-safe comparison, so a null name matches a board that has no background.
        if ((backgroundName == null) ? (board.backgroundName == null) : backgroundName
				.equals(board.backgroundName))
			highlight();
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
		super.a(batch, parentAlpha);
		
		// The four draws differ only in their offsets and in the last argument, 0, 90, 180 or 270.
		if (this == selected) {

			// draw corners orientation
			batch.a(AtlasRegions.getRegion("control/selection"), g_3, h_3 + j_2 - 20, 0, 0, 20, 20, m,
					n, 0);
			batch.a(AtlasRegions.getRegion("control/selection"), g_3 + 20, h_3, 0, 0, 20, 20, m, n,
					90);
			batch.a(AtlasRegions.getRegion("control/selection"), g_3 + i_2, h_3 + 20, 0, 0, 20, 20, m,
					n, 180);
			batch.a(AtlasRegions.getRegion("control/selection"), g_3 + i_2 - 20, h_3 + j_2, 0, 0, 20, 20,
					m, n, 270);
		}
	}

	@Override
	public final void highlight() {

		// register the selection
		if (selected != this) {

			if (selected != null)
				selected.dim();

            // select background
            board.setBackground(backgroundName);

			selected = this;
			super.highlight();
		}
	}
}
