package pl.prinenia.blocks.castle.menu;

import pl.prinenia.blocks.castle.AtlasRegions;
import pl.prinenia.blocks.castle.board.Board;

/**
 * A button representing a background
 */
public final class BackgroundItem extends BaseButton {

	/**
	 * Static, so only one background button is highlighted at a time across all instances.
	 */
	private static BackgroundItem selected = null;
	private String backgroundName;
	private Board board;

	public BackgroundItem(Board board, String backgroundName) {
		super(AtlasRegions.getRegion("background/" + backgroundName + "_t"));
		this.board = board;
		this.backgroundName = backgroundName;

		addListener(new com.badlogic.gdx.f.a.c.c() {
            @Override
            public final boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer,
                                   int button) {
                highlight();
                return true;
            }
        });

        // Highlights the button that matches the board's current background, comparing safely when
        // either name is null.
        if ((backgroundName == null) ? (board.backgroundName == null) : backgroundName
				.equals(board.backgroundName))
			highlight();
	}

	@Override
	public final void draw(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		// Draws a 20x20 selection mark at each corner, rotated 0, 90, 180 and 270 degrees.
		if (this == selected) {

			// draw corners orientation
			batch.a(AtlasRegions.getRegion("control/selection"), x, y + height - 20, 0, 0, 20, 20, scaleX,
					scaleY, 0);
			batch.a(AtlasRegions.getRegion("control/selection"), x + 20, y, 0, 0, 20, 20, scaleX, scaleY,
					90);
			batch.a(AtlasRegions.getRegion("control/selection"), x + width, y + 20, 0, 0, 20, 20, scaleX,
					scaleY, 180);
			batch.a(AtlasRegions.getRegion("control/selection"), x + width - 20, y + height, 0, 0, 20, 20,
					scaleX, scaleY, 270);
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
