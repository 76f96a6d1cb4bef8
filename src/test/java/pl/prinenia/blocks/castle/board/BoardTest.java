/*
 * Tests Board's own methods inside a started app whose boards preferences already hold the four
 * seeded boards. It covers placement from a cell point, loading, saving and dropping boards, and
 * malformed stored strings. loadAll returns boards oldest first, so the sleep before each save
 * makes the new timestamp strictly larger and puts that board last.
 */
package pl.prinenia.blocks.castle.board;

import android.content.SharedPreferences;

import com.badlogic.gdx.math.l;

import org.junit.Test;

import java.util.List;

import pl.prinenia.blocks.castle.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class BoardTest extends AppTest {

    private SharedPreferences boards() {
        return controller.get().getSharedPreferences("boards", 0);
    }

    @Test
    public void placementAtCentresAndRoundsTowardZero() {
        BlockType wall = BlockType.forName("wall_small");
        // With width 2, the expected cells equal the coordinate minus 1 plus 0.5, cut toward zero:
        // 10.3 gives 9.8, so 9; 10.7 gives 10.2, so 10. At (0.2, -0.9) this gives -0.3 and -1.4,
        // so 0 and -1.
        Rect rect = Board.placementAt(wall, new l(10.3f, 10.7f, 0));
        assertEquals(9, rect.x);
        assertEquals(10, rect.y);
        assertEquals(2, rect.width);
        rect = Board.placementAt(wall, new l(0.2f, -0.9f, 0));
        assertEquals(0, rect.x);
        assertEquals(-1, rect.y);
    }

    @Test
    public void seededBoardsLoadWithEveryBlockOldestFirst() {
        List<Board> all = Board.loadAll();
        String[] backgrounds = {"desert", "grassland", "fog", "mountains"};
        // Block counts of the four seeded boards, in the order loadAll returns them.
        int[] blocks = {81, 94, 90, 65};
        for (int index = 0; index < 4; index++) {
            assertEquals(backgrounds[index], all.get(index).backgroundName);
            assertEquals(blocks[index], all.get(index).layout.placements.size());
        }
    }

    @Test
    public void saveKeepsSizeBackgroundAndBlocksAndDropsAnEmptyBoard() throws Exception {
        // Cell (40, 30) lies past 32x24, so this wall only loads back if the 48x36 size is kept.
        Board board = Board.create();
        board.layout.setSize(48, 36);
        board.setBackground("night");
        board.layout.place(new Rect(40, 30, 2, 2), BlockType.forName("wall_small"));
        board.layout.place(new Rect(1, 1, 1, 1), BlockType.forName("owl"));
        Thread.sleep(5);
        board.save();
        List<Board> all = Board.loadAll();
        assertEquals(5, all.size());
        // Newest last, so the board just saved is the fifth.
        Board loaded = all.get(4);
        assertEquals(48, loaded.layout.width);
        assertEquals(36, loaded.layout.height);
        assertEquals("night", loaded.backgroundName);
        assertEquals("wall_small", loaded.layout.placements.get(0).type.name);
        assertEquals(40, loaded.layout.placements.get(0).rect.x);
        assertEquals("owl", loaded.layout.placements.get(1).type.name);

        // saved again, the oldest board moves to the end
        Board desert = all.get(0);
        Thread.sleep(5);
        desert.save();
        assertEquals("desert", Board.loadAll().get(4).backgroundName);

        // A reset board is empty, and saving an empty board deletes its entry instead of storing
        // it.
        loaded.reset();
        loaded.save();
        assertEquals(4, Board.loadAll().size());
    }

    @Test
    public void malformedDataLoadsAsAnEmptyBoard() {
        // Each entry is broken one way: an unknown block name, a non-numeric value and a cut-off
        // list. Each one loads with no blocks and no background, and all three are still listed.
        boards().edit().clear()
                .putString("unknown", "5,wall_small,2,2,no_such_block,4,4,")
                .putString("number", "6,wall_small,2,x,")
                .putString("partial", "7,wall_small,2,")
                .commit();
        for (Board board : Board.loadAll()) {
            assertEquals(0, board.layout.placements.size());
            assertNull(board.backgroundName);
        }
        assertEquals(3, Board.loadAll().size());
    }

    @Test
    public void boardsWithTheSameTimestampAreAllListed() {
        // Both entries start with 5, and both load, so an equal timestamp does not hide either
        // board.
        boards().edit().clear()
                .putString("first", "5,wall_small,2,2,")
                .putString("second", "5,owl,1,1,")
                .commit();
        assertEquals(2, Board.loadAll().size());
    }
}
