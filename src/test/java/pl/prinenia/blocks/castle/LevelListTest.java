/*
 * Opens the level list from the menu tab and checks its thumbnails and buttons through the last
 * frame's draws, taps and the activity's started intents. thumbnails() keeps each 160x120 draw at
 * y 104 as "region x". A board with no background shows as a white tile. The list order and scroll
 * offset can then be compared as one string, with items 200 pixels apart.
 */
package pl.prinenia.blocks.castle;

import android.content.Intent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The level list and its buttons. */
public class LevelListTest extends AppTest {

    private void openList() {
        // The menu tab button, which also saves the board shown.
        tap(66, 644);
    }

    private static List<String> thumbnails() {
        List<String> lines = new ArrayList<String>();
        for (String line : com.badlogic.gdx.g.g.frame)
            if (line.matches("(background/\\w+|control/white) -?\\d+ 104 160 120.*"))
                lines.add(line.split(" ")[0] + " " + line.split(" ")[1]);
        return lines;
    }

    @Test
    public void menuSavesTheBoardAndListsEveryBoardOldestFirstScrolledToTheEnd() throws InterruptedException {
        // Saved strictly after the seeded boards and strictly before the menu saves this board.
        Thread.sleep(2);
        controller.get().getSharedPreferences("boards", 0).edit()
                .putString("later", System.currentTimeMillis() + ",night,-1,0,").commit();
        Thread.sleep(2);
        place(5, 5);
        openList();
        assertEquals(0, drawn("control/button_wall").size());
        // Order: the four seeded boards, the night board, the board just saved (white, no
        // background), then the new-board item. The first item sits at -120, so the last ends
        // inside the 1280-pixel screen.
        assertEquals("[background/desert -120, background/grassland 80, background/fog 280, background/mountains 480, "
                + "background/night 680, control/white 880, control/white 1080]", thumbnails().toString());
        // The saved board's wall shows inside its thumbnail at x 880.
        assertTrue(drawn("block/wall_small 898 ").size() == 1);
        // A drag 100 pixels to the right moves every item by 100, so desert goes from -120 to -20.
        drag(600, 150, 700, 150);
        assertEquals("background/desert -20", thumbnails().get(0));
        place(20, 10);
        assertEquals(1, onBoard("block/wall_small").size());
    }

    @Test
    public void thumbnailOpensItsBoardAndTheLastItemANewOne() {
        openList();
        // Here x 520 falls on the fog thumbnail, whose board then fills the board area.
        tap(520, 164);
        assertEquals("background/fog 346 51 823 617", drawn("background/fog ").get(0));
        openList();
        // x 920 opens a board with grid dots and no background.
        tap(920, 164);
        assertEquals(32 * 24, drawn("block/dots_white").size());
        assertEquals(0, drawn("background/").size());
    }

    @Test
    public void resizeSwitchesBetweenTheTwoSizes() {
        openList();
        // The resize button switches to 48x36 and returns to the editor, with 18-pixel dots.
        tap(1215, 543);
        assertEquals(1, drawn("control/button_wall").size());
        assertEquals(48 * 36, drawn("block/dots_white").size());
        assertEquals("block/dots_white 346 651 18 18", drawn("block/dots_white").get(0));
        openList();
        // A second press goes back to 32x24.
        tap(1215, 543);
        assertEquals(32 * 24, drawn("block/dots_white").size());
    }

    @Test
    public void resetClearsBlocksAndBackground() {
        placeOnNightAndOpenList();
        // The reset button returns to the editor with no blocks and no background, so the grid
        // dots show again.
        tap(1215, 645);
        assertEquals(1, drawn("control/button_wall").size());
        assertEquals(0, onBoard("block/wall_small").size());
        assertEquals(32 * 24, drawn("block/dots_white").size());
    }

    @Test
    public void overlayMenuButtonOrAnEmptyTapReturnsToTheEditor() {
        openList();
        // The overlay's menu button, and then a tap away from every button, each return to the
        // editor.
        tap(560, 645);
        assertEquals(1, drawn("control/button_wall").size());
        openList();
        tap(100, 400);
        assertEquals(1, drawn("control/button_wall").size());
    }

    @Test
    public void storeButtonOpensTheStorePageAndKeepsTheList() {
        openList();
        // The store button starts a view intent for the app's store page, and the list stays open.
        tap(560, 543);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=pl.prinenia.blocks.castle", intent.getDataString());
        assertEquals(1, drawn("control/button_store").size());
    }
}
