/*
 * A menu button for one block type that shows its block/<name> region. Clicking it makes this
 * button the one selection held in a static field shared by every BlockItem, dims the previous
 * selection and sets the board's chosenBlock. While selected, it draws the same four corner marks
 * as BackgroundItem. Unlike that class, it never starts highlighted.
 */
package pl.prinenia.blocks.castle.menu;

import pl.prinenia.blocks.castle.AtlasRegions;
import pl.prinenia.blocks.castle.board.Board;
import pl.prinenia.blocks.castle.board.BlockType;

/**
 * A button representing block
 */
public final class BlockItem extends BaseButton {

	private static BlockItem selected = null;
	private BlockType block;
	private Board board;

	public BlockItem(Board board, String blockName) {
		super(AtlasRegions.getRegion("block/" + blockName));
		this.board = board;
		// The type is resolved once here, so each click reuses it.
		block = BlockType.forName(blockName);
		
		a(new com.badlogic.gdx.f.a.c.c() {
            @Override
            public final boolean a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer,
                                   int button) {
                highlight();
                return true;
            }
        });
	}

	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
		super.a(batch, parentAlpha);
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

			// The static field is shared by all instances, so this clears a selection made on any
			// board's menu.
			if (selected != null)
				selected.dim();

			// select new block
			board.chosenBlock = block;

			selected = this;
			super.highlight();
		}
	}
}
