/*
 * Checks Grid's bounds, overlap and ordering rules without starting the app. The class setup fills
 * AtlasRegions.regions with two 120x120 regions before BlockType.registerAll(), and forName then
 * finds wall_small and roof_small. A new Grid is 32x24 cells.
 */
package pl.prinenia.blocks.castle.board;

import com.badlogic.gdx.graphics.g2d.i;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.HashMap;

import pl.prinenia.blocks.castle.AtlasRegions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GridTest {
    private static BlockType wall, roof;

    @BeforeClass
    public static void registerBlocks() {
        AtlasRegions.regions = new HashMap<String, i>();
        AtlasRegions.regions.put("block/wall_small", new i(120, 120));
        AtlasRegions.regions.put("block/roof_small", new i(120, 120));
        BlockType.registerAll();
        wall = BlockType.forName("wall_small");
        roof = BlockType.forName("roof_small");
    }

    @Test
    public void outOfBoundsPastTheEdgeCellsOnly() {
        Grid grid = new Grid();
        // A 2x2 rect at (30, 22) covers cells 30–31 and 22–23, the last ones; one cell further on
        // either axis, or -1, leaves the board.
        assertFalse(grid.isOutOfBounds(new Rect(0, 0, 2, 2)));
        assertFalse(grid.isOutOfBounds(new Rect(30, 22, 2, 2)));
        assertTrue(grid.isOutOfBounds(new Rect(31, 0, 2, 2)));
        assertTrue(grid.isOutOfBounds(new Rect(0, 23, 2, 2)));
        assertTrue(grid.isOutOfBounds(new Rect(-1, 0, 2, 2)));
        assertTrue(grid.isOutOfBounds(new Rect(0, -1, 2, 2)));
        // After setSize(48, 36), the last 2x2 spot is (46, 34).
        grid.setSize(48, 36);
        assertFalse(grid.isOutOfBounds(new Rect(46, 34, 2, 2)));
    }

    @Test
    public void canPlaceRejectsOverlapsWithinOneLayerOnly() {
        Grid grid = new Grid();
        grid.place(new Rect(4, 4, 2, 2), wall);
        // The overlap check applies per type. (5, 5) and (3, 3) share a cell with the wall at
        // cells 4–5, while (6, 4) and (4, 2) only touch its edges. A roof may cover the wall, but
        // bounds still apply to the roof.
        assertFalse(grid.canPlace(new Rect(5, 5, 2, 2), wall));
        assertFalse(grid.canPlace(new Rect(3, 3, 2, 2), wall));
        assertTrue(grid.canPlace(new Rect(6, 4, 2, 2), wall));
        assertTrue(grid.canPlace(new Rect(4, 2, 2, 2), wall));
        assertTrue(grid.canPlace(new Rect(5, 5, 2, 2), roof));
        assertFalse(grid.canPlace(new Rect(31, 0, 2, 2), roof));
    }

    @Test
    public void placementsSortByRowBeforeLayer() {
        Grid grid = new Grid();
        grid.place(new Rect(0, 2, 2, 2), roof);
        grid.place(new Rect(0, 5, 2, 2), wall);
        grid.place(new Rect(0, 3, 2, 2), wall);
        grid.place(new Rect(2, 2, 2, 2), wall);
        // Rows come out highest y first, 5 then 3. Within row 2, the wall at x 2 comes before the
        // roof at x 0, so layer counts before x.
        assertEquals(5, grid.placements.get(0).rect.y);
        assertEquals(3, grid.placements.get(1).rect.y);
        assertEquals(wall, grid.placements.get(2).type);
        assertEquals(roof, grid.placements.get(3).type);
    }
}
