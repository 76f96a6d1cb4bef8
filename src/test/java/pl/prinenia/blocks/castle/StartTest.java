package pl.prinenia.blocks.castle;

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
        assertEquals(4, controller.get().getSharedPreferences("boards", 0).getAll().size());

        restart();
        assertTrue(log("Analytics").contains("hit tid=UA-XXXXXXXX-X &cd=wall &ea=started &ec=action &ev=4 &t=event"));
        assertEquals("background/mountains 346 51 823 617", drawn("background/").get(0));
        assertEquals(0, drawn("block/dots_white").size());
        assertTrue(drawn("block/samurai").size() == 2);
    }
}
