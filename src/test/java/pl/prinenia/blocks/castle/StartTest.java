/*
 * Covers what a first and a later start show, what pausing keeps in the boards preferences, the
 * sound setting and a change of the view's size. restart() pauses, stops and destroys the activity
 * and builds a new one on the same preferences. Each check after it therefore reads what the
 * previous activity saved.
 */
package pl.prinenia.blocks.castle;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void firstStartSeedsBoardsAndShowsEditorThenLaterStartOpensLastSaved() {
        assertTrue(log("Analytics").contains("hit tid=UA-XXXXXXXX-X &cd=wall &ea=started &ec=action &ev=0 &t=event"));
        for (String tab : new String[] {"wall", "roof", "wood", "tree", "man", "background", "menu"})
            assertEquals(tab, 1, drawn("control/button_" + tab + " ").size());
        // the wall palette, its first block chosen (full size, corner marks)
        assertEquals("block/wall_small 162 40 80 80", drawn("block/wall_small").get(0));
        assertEquals(4, drawn("control/selection").size());
        // a blank 32x24 board of grid tiles right of the palette
        assertEquals(32 * 24, drawn("block/dots_white").size());
        assertEquals("block/dots_white 346 642 26 27", drawn("block/dots_white").get(0));
        // At this point only the four seeded boards are stored.
        assertEquals(4, controller.get().getSharedPreferences("boards", 0).getAll().size());

        restart();
        // The next start reports ev=4 and opens mountains, the newest seeded board.
        assertTrue(log("Analytics").contains("hit tid=UA-XXXXXXXX-X &cd=wall &ea=started &ec=action &ev=4 &t=event"));
        assertEquals("background/mountains 346 51 823 617", drawn("background/").get(0));
        assertEquals(0, drawn("block/dots_white").size());
        assertTrue(drawn("block/samurai").size() == 2);
    }

    @Test
    public void pauseKeepsTheBoardWithSizeBackgroundAndBlocksButNotAnEmptyOne() {
        // The night board with one wall is resized to 48x36 by the list's button; the restart then
        // pauses the activity, which saves it.
        placeOnNightAndOpenList();
        tap(1215, 543);
        restart();
        assertEquals("background/night 346 51 823 617", drawn("background/night ").get(0));
        // The wall comes back at 41 pixels instead of 62 because the board is 48x36 again.
        assertEquals("block/wall_small 408 566 41 41", onBoard("block/wall_small").get(0));
        // Five boards: the four seeds and this one.
        assertEquals(5, controller.get().getSharedPreferences("boards", 0).getAll().size());
        tap(66, 644);
        // Reset empties the board, and the restart's save then removes it, leaving four boards.
        tap(1215, 645);
        restart();
        assertTrue(log("Analytics").contains("hit tid=UA-XXXXXXXX-X &cd=wall &ea=started &ec=action &ev=4 &t=event"));
        assertEquals(4, controller.get().getSharedPreferences("boards", 0).getAll().size());
    }

    @Test
    public void soundPlaysOnlyWithSoundOn() {
        place(5, 5);
        // With soundOn not set, play returns -1 and logs nothing.
        assertEquals(-1, SoundManager.play(SoundManager.SoundEffect.CATCH));
        assertEquals(0, log("Sound").size());
        // The new activity reads the setting, so the restart comes before the placement that logs
        // the catch sound.
        controller.get().getSharedPreferences("settings", 0).edit().putBoolean("soundOn", true).commit();
        restart();
        place(15, 5);
        assertEquals("[play sounds/catch.ogg]", log("Sound").toString());
    }

    @Test
    public void newWindowSizeRefitsTheBoardAndTouchesLandOnItsCells() {
        View view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        view.layout(0, 0, 1024, 768);
        // 32/3.5 is about 9.14, so cell is 1024/45.14, about 22.7 pixels. The first 24-pixel dot
        // starts 0.02 cell left of the board and 1.02 cells above its bottom edge.
        float cell = 1024 / (32 + 32 / 3.5f + 4), left = 512 - 80 / 7f * cell, bottom = 384 + 12 * cell;
        assertEquals(String.format("block/dots_white %d %d 24 24", Math.round(left - 0.02f * cell),
                Math.round(bottom - 1.02f * cell)), drawn("block/dots_white").get(0));
        // A tap at cell (10, 10) puts the wall on cell (9, 9), as on 1280x720; 54 pixels is 2.4
        // cells of this size.
        Start.touch(controller.get(), "down", left + 10 * cell, bottom - 10 * cell);
        Start.touch(controller.get(), "up", left + 10 * cell, bottom - 10 * cell);
        assertEquals(String.format("block/wall_small %d %d 54 54", Math.round(left + 8.6f * cell),
                Math.round(bottom - 11 * cell)), onBoard("block/wall_small").get(0));
    }
}
