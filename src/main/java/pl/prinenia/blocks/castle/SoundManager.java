/*
 * Static sound player built on the shared asset manager. init queues each effect's file, and play
 * later fetches it. play returns -1 when sound is disabled or when the fetch throws h. Otherwise
 * it returns the result of the sound's own call.
 */
package pl.prinenia.blocks.castle;

import com.badlogic.gdx.b.b;
import com.badlogic.gdx.utils.h;

public final class SoundManager {

    private static com.badlogic.gdx.a.e manager;

    private static boolean enabled = true;

    public enum SoundEffect {

        CLICK ("sounds/click2.ogg"),
        CATCH ("sounds/catch.ogg");

        final String path;

        SoundEffect(String path) {
            this.path = path;
        }
    }

    public static void setEnabled(boolean enabled) {
        SoundManager.enabled = enabled;
    }

    /**
     * This must be given the same manager that later loads its queue, or play will not find the
     * sounds.
     */
    public static void init(com.badlogic.gdx.a.e assets) {
        manager = assets;
        for (SoundEffect se : SoundEffect.values())
            manager.b(se.path, b.class);
    }

    public static long play(SoundEffect se) {
        if (!enabled)
            return -1;
        try {
            return manager.a(se.path, b.class).a();
        } catch (h e) {
            return -1;
        }
    }
}
