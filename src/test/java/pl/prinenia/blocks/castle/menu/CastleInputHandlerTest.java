/*
 * Drives CastleInputHandler directly on a fresh BlockView: a new Board with walls at cells (4, 4)
 * and (10, 4) and a 1280x720 camera, where a world unit is one cell. path() gives the first point
 * to the four-argument a, the rest to the three-argument a, and ends with b, turning world y into
 * 720 - y. The tests then read the board's held block, chosen block, valid placement and
 * placements.
 */
package pl.prinenia.blocks.castle.menu;

import org.junit.Before;
import org.junit.Test;

import pl.prinenia.blocks.castle.AppTest;
import pl.prinenia.blocks.castle.board.BlockType;
import pl.prinenia.blocks.castle.board.Board;
import pl.prinenia.blocks.castle.board.Rect;
import pl.prinenia.blocks.castle.view.BlockView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The board under a camera of one world unit a screen pixel: a touch at (x, 720 - y) is world (x, y). */
public class CastleInputHandlerTest extends AppTest {
    private Board board;
    private CastleInputHandler input;
    private BlockType wall, roof;

    @Before
    public void boardView() {
        wall = BlockType.forName("wall_small");
        roof = BlockType.forName("roof_small");
        BlockView view = new BlockView();
        view.level = board = Board.create();
        view.camera = new com.badlogic.gdx.graphics.i();
        view.camera.a(1280, 720);
        input = new CastleInputHandler(view);
        board.layout.place(new Rect(4, 4, 2, 2), wall);
        board.layout.place(new Rect(10, 4, 2, 2), wall);
    }

    private void path(int... worldPoints) {
        input.a(worldPoints[0], 720 - worldPoints[1], 0, 0);
        for (int index = 2; index < worldPoints.length; index += 2)
            input.a(worldPoints[index], 720 - worldPoints[index + 1], 0);
        input.b(0, 0, 0, 0);
    }

    @Test
    public void touchPicksTheTopmostLayerUnderIt() {
        board.layout.place(new Rect(4, 4, 2, 2), roof);
        // World (5, 5) is on both layers; the roof is held and taken out of the placements,
        // leaving two.
        input.a(5, 715, 0, 0);
        assertEquals(roof, board.cursorBlock);
        assertEquals(2, board.layout.placements.size());
        // A call whose third argument is 1 leaves the held block as it was.
        input.a(2, 0, 1, 0);
        assertEquals(roof, board.cursorBlock);
    }

    @Test
    public void invalidDropGoesToTheLastValidSpot() {
        // x 7 gives cell 6, which is free; x 11 gives cell 10, on the second wall, so the drop
        // falls back to x 6 and no valid placement is left.
        path(5, 5, 7, 5, 11, 5);
        assertEquals(2, board.layout.placements.size());
        assertEquals(6, board.layout.placements.get(1).rect.x);
        assertNull(board.validPlacement);
    }

    @Test
    public void dropOffTheBoardRemovesAndTouchOffTheBoardHoldsNothing() {
        // x -5 is off the board, so the dropped wall is removed, leaving one.
        path(5, 5, -5, 5);
        assertEquals(1, board.layout.placements.size());
        board.chosenBlock = wall;
        // With a wall chosen, a touch off the board holds nothing, while a touch at x 20 holds the
        // chosen wall.
        input.a(-5, 715, 0, 0);
        assertNull(board.cursorBlock);
        input.a(20, 715, 0, 0);
        assertEquals(wall, board.cursorBlock);
    }
}
