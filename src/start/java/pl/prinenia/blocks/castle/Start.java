package pl.prinenia.blocks.castle;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.badlogic.gdx.g;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts AndroidLauncher under Robolectric on a 1280x720 landscape screen and reads commands from
 * standard input: down X Y, move X Y, up X Y (pointer 0, screen pixels from the top left),
 * pause, resume, restart (a new activity, preferences kept) and frame (prints the last frame).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures())
            System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // the app's log lines (analytics hits, sounds, errors), not the framework's debug lines
        ShadowLog.stream = new PrintStream(System.out, true) {
            @Override
            public void println(String line) {
                if (!line.startsWith("D/") && !line.startsWith("V/"))
                    super.println(line);
            }
        };
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        boolean paused = false;
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            switch (words[0]) {
                case "down":
                case "move":
                case "up":
                    touch(controller.get(), words[0], Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                    break;
                case "pause":
                    if (!paused) controller.pause();
                    paused = true;
                    break;
                case "resume":
                    if (paused) controller.resume();
                    paused = false;
                    break;
                case "restart":
                    if (!paused) controller.pause();
                    controller.stop().destroy();
                    controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
                    paused = false;
                    break;
                case "frame":
                    for (String draw : g.g.frame)
                        System.out.println(draw);
                    break;
            }
        }
    }

    /** Gives the activity's view a touch of pointer 0 (down, move or up) at these screen pixels. */
    public static void touch(Activity activity, String action, float x, float y) {
        int code = action.equals("down") ? MotionEvent.ACTION_DOWN
                : action.equals("move") ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
        long time = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(time, time, code, x, y, 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).dispatchTouchEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
