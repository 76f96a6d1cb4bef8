/*
 * Drives the editor only through taps and drags at screen pixels, and checks the draw lines of the
 * last frame, each "region x y width height" with an optional tint. The palette's tab buttons sit
 * at x 66, one every 72 pixels from y 76. Board positions go through onBoard in cell units. The
 * chosen block is the 2x2 wall_small unless a test picks another.
 */
package pl.prinenia.blocks.castle;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Palette tabs, backgrounds, placing, moving and removing blocks. */
public class EditorTest extends AppTest {

    @Test
    public void tabsFillThePaletteAndATappedBlockIsChosen() {
        // Each row gives a tab button's y, the screen name its analytics hit must carry, and the
        // first block its palette draws; wall comes last, so the wall palette is open afterwards.
        String[][] tabs = {{"148", "roof", "roof_tower"}, {"220", "wood", "thatch_left"},
                {"292", "tree", "tree"}, {"364", "man", "king"}, {"76", "wall", "wall_small"}};
        for (String[] tab : tabs) {
            tap(66, Float.parseFloat(tab[0]));
            assertTrue(log("Analytics").contains("hit tid=UA-XXXXXXXX-X &cd=" + tab[1] + " &t=screenview"));
            // The first block of each palette sits at an x from 100 to 199, at y 40, and is 80
            // pixels high.
            assertTrue(drawn("block/" + tab[2] + " ").get(0).matches("block/" + tab[2] + " 1\\d\\d 40 \\d+ 80"));
            assertEquals(4, drawn("control/selection").size());
        }
        tap(66, 364);
        // Two upward drags in the palette column scroll the man palette until redbird is drawn.
        drag(202, 700, 202, 20);
        drag(202, 700, 202, 20);
        String last = drawn("block/redbird ").get(0);
        tapOn(last);
        // The selection mark now shares redbird's y, so the tapped block is the chosen one.
        assertEquals(drawn("control/selection").get(0).split(" ")[2], drawn("block/redbird ").get(0).split(" ")[2]);
        place(10, 10);
        assertEquals(1, onBoard("block/redbird").size());
        // Back on the tree tab, its first block is again drawn at y 40, not scrolled.
        tap(66, 292);
        assertTrue(drawn("block/tree ").get(0).startsWith("block/tree 162 40 "));
    }

    @Test
    public void backgroundTabListsNoneAndSevenAndSetsTheBoardsBackground() {
        tap(66, 436);
        // Eight thumbnails: none plus seven backgrounds.
        assertEquals(8, drawn("background/").size());
        String none = drawn("background/null_t ").get(0);
        assertEquals(none.split(" ")[2], drawn("control/selection").get(0).split(" ")[2]);
        // While the background tab is open, a tap on the board places no block.
        place(10, 10);
        assertEquals(0, onBoard("block/wall_small").size());
        tapOn(drawn("background/desert_t ").get(0));
        assertEquals("background/desert 346 51 823 617", drawn("background/desert ").get(0));
        // With a background set, no grid dots are drawn; choosing none brings all 32x24 back.
        assertEquals(0, drawn("block/dots_white").size());
        tapOn(none);
        assertEquals(32 * 24, drawn("block/dots_white").size());
    }

    @Test
    public void blockIsPlacedSnappedToCellsAndTintedRedWhereItCannotGo() {
        onBoard("down", 5, 5);
        // On each axis the expected cell is 10.2 less half the width plus 0.5, which is 9.7, cut
        // to 9. The top edge is therefore row 11 and the image starts at 8.6 cells; alpha 0.50
        // marks the dragged preview.
        onBoard("move", 10.2f, 10.2f);
        assertEquals(String.format("block/wall_small %d %d 62 62 1.00,1.00,1.00,0.50",
                Math.round(LEFT + 8.6f * CELL), Math.round(BOTTOM - 11 * CELL)), onBoard("block/wall_small").get(0));
        onBoard("up", 10.2f, 10.2f);
        assertEquals(1, onBoard("block/wall_small").size());
        onBoard("down", 3, 3);
        // x 10.8 gives cell 10, which overlaps the first wall's cells 9 and 10, so the preview is
        // tinted red.
        onBoard("move", 10.8f, 10.2f);
        assertTrue(onBoard("block/wall_small").get(1).endsWith(" 1.00,0.50,0.50,0.50"));
        // The invalid drop leaves the block at its last valid spot: cell (2, 2) from the down at
        // (3, 3), drawn from 1.6 cells.
        onBoard("up", 10.8f, 10.2f);
        assertEquals(Math.round(LEFT + 1.6f * CELL) + "", onBoard("block/wall_small").get(1).split(" ")[1]);
    }

    @Test
    public void placedBlockIsPickedUpMovedAndPutBackFromAnInvalidDrop() {
        place(5, 5);
        place(15, 5);
        // Point 5.5 lies on the first wall, whose cells are 4 and 5, so that wall is picked up and
        // dropped at cell (7, 4).
        onBoard("down", 5.5f, 5.5f);
        onBoard("move", 8, 5);
        onBoard("up", 8, 5);
        onBoard("down", 8, 5);
        // Cell 14 overlaps the other wall, so this drop fails and the block goes back to (7, 4),
        // drawn from 6.6 cells.
        onBoard("move", 15, 5);
        onBoard("up", 15, 5);
        assertEquals(Math.round(LEFT + 6.6f * CELL) + "", onBoard("block/wall_small").get(1).split(" ")[1]);
        assertEquals(2, onBoard("block/wall_small").size());
    }

    @Test
    public void blockDraggedOffTheBoardIsRemovedAndATouchOffTheBoardHoldsNothing() {
        place(5, 5);
        onBoard("down", 5, 5);
        // Row -3 is below the board, so the remove control shows and the drop deletes the block.
        onBoard("move", 5, -3);
        assertEquals(1, drawn("control/remove").size());
        onBoard("up", 5, -3);
        assertEquals(0, onBoard("block/wall_small").size());
        // x 40 is past the 32-cell board, so nothing is picked up and the drag ends with no block
        // placed.
        onBoard("down", 40, 5);
        onBoard("move", 20, 5);
        onBoard("up", 20, 5);
        assertEquals(0, onBoard("block/wall_small").size());
    }
}
