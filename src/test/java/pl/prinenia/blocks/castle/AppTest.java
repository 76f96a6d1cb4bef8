package pl.prinenia.blocks.castle;

import com.badlogic.gdx.g;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the game as the user does and touches it through its view; results come from the frame record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public abstract class AppTest {
    protected ActivityController<AndroidLauncher> controller;

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
    }

    protected void restart() {
        controller.pause().stop().destroy();
        startApp();
    }

    protected void tap(float x, float y) {
        drag(x, y, x, y);
    }

    protected void drag(float fromX, float fromY, float toX, float toY) {
        Start.touch(controller.get(), "down", fromX, fromY);
        Start.touch(controller.get(), "move", (fromX + toX) / 2, (fromY + toY) / 2);
        Start.touch(controller.get(), "move", toX, toY);
        Start.touch(controller.get(), "up", toX, toY);
    }

    /** Screen pixels per cell, and where the board's cell (0, 0) starts, for a 32x24 board on 1280x720. */
    protected static final float CELL = 720 / 28f, LEFT = 640 - 80 / 7f * CELL, BOTTOM = 360 + 12 * CELL;

    /** A touch on the 32x24 board at these cell coordinates. */
    protected void onBoard(String action, float x, float y) {
        Start.touch(controller.get(), action, LEFT + x * CELL, BOTTOM - y * CELL);
    }

    /** Places the chosen block by a tap on the board at these cell coordinates. */
    protected void place(float x, float y) {
        onBoard("down", x, y);
        onBoard("up", x, y);
    }

    /** Places a block at (5, 5), sets the night background and opens the level list. */
    protected void placeOnNightAndOpenList() {
        place(5, 5);
        tap(66, 436);
        tapOn(drawn("background/night_t ").get(0));
        tap(66, 644);
    }

    /** Taps the middle of a draw's rectangle. */
    protected void tapOn(String line) {
        String[] parts = line.split(" ");
        tap(Float.parseFloat(parts[1]) + Float.parseFloat(parts[3]) / 2, Float.parseFloat(parts[2]) + Float.parseFloat(parts[4]) / 2);
    }

    /** Draws of that region on the board, right of the palette. */
    protected static List<String> onBoard(String region) {
        List<String> lines = new ArrayList<String>();
        for (String line : drawn(region + " "))
            if (Integer.parseInt(line.split(" ")[1]) > 300)
                lines.add(line);
        return lines;
    }

    /** The last frame's draws whose line starts with this. */
    protected static List<String> drawn(String start) {
        List<String> lines = new ArrayList<String>();
        for (String line : g.g.frame)
            if (line.startsWith(start))
                lines.add(line);
        return lines;
    }

    protected static List<String> log(String tag) {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            lines.add(item.msg);
        return lines;
    }
}
