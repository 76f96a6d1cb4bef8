package pl.prinenia.blocks.castle.menu;

import pl.prinenia.blocks.castle.AtlasRegions;
import pl.prinenia.blocks.castle.board.Board;
import pl.prinenia.blocks.castle.board.BlockType;

/**
 * A button representing block
 */
public final class BlockItem extends BaseButton {

	/**
	 * Static, so only one block button is highlighted at a time across all instances.
	 */
	private static BlockItem selected = null;
	private BlockType block;
	private Board board;

	public BlockItem(Board board, String blockName) {
		super(AtlasRegions.getRegion("block/" + blockName));
		this.board = board;
		block = BlockType.forName(blockName);
		
		// Unlike BackgroundItem, a new button is never highlighted on creation; it waits for a
		// click.
		addListener(new com.badlogic.gdx.f.a.c.c() {
            @Override
            public final boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer,
                                   int button) {
                highlight();
                return true;
            }
        });
	}

	@Override
	public final void draw(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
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

			// select new block
			board.chosenBlock = block;

			selected = this;
			super.highlight();
		}
	}
}
