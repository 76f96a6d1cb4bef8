/*
 * Game root. a() loads settings, queues the atlas and sounds and loads them, and compiles the font
 * shader. It then fills atlas regions and block types, and opens the editor on the last saved
 * board or, if there is none, on a new board after seeding defaults. d() disposes the assets.
 */
package pl.prinenia.blocks.castle;

import com.badlogic.gdx.f_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.glutils.p;
import com.badlogic.gdx.o;

import java.util.List;

import pl.prinenia.blocks.castle.board.Board;
import pl.prinenia.blocks.castle.board.BlockType;
import pl.prinenia.blocks.castle.menu.EditorScreen;

public final class CastleScreen extends f_2 {

	private AnalyticsListener listener;

	public CastleScreen(AnalyticsListener listener) {
		this.listener = listener;
	}

	@Override
	public void a() {
		settings = g.a.a("settings");
		assets = new com.badlogic.gdx.a.e();
		assets.b("images/pack.atlas", k.class);
		SoundManager.init(assets);
        SoundManager.setEnabled(settings.b("soundOn"));
		assets.a();
		atlas = assets.a("images/pack.atlas", k.class);
        Shaders.shader = new p(g.e.b("fonts/font.vert"), g.e.b("fonts/font.frag"));
        // A failed compile is only logged, and startup goes on with the same shader object.
        if (!Shaders.shader.d)
            g.a.b("fontShader", "compilation failed:\n" + Shaders.shader.a());
		// This must come before registerAll, because each BlockType constructor looks up its
		// texture in AtlasRegions.
		AtlasRegions.load(atlas);
		BlockType.registerAll();
		List<Board> boards = Board.loadAll();
		// The last board in the list returned by loadAll is the one opened.
		if (boards.size() > 0)
			loadLevel(boards.get(boards.size() - 1));
		else {
			Board.seedDefaults();
			loadLevel(Board.create());
		}
		// The listener may be null, and all analytics calls are skipped in that case. The boards
		// were loaded before seeding, so a first run reports 0.
		if (listener != null)
			listener.trackEvent("action", "started", boards.size());

        g.b.a(false);
        g.b.g();
	}

	/**
	 * Does nothing when no listener was given.
	 */
	public void trackScreen(String screenName) {
		if (listener != null)
			listener.trackScreen(screenName);
	}

	public void loadLevel(Board level) {
		a(new EditorScreen(this, level));
	}

	@Override
	public void d() {
		assets.c();
	}

	private o settings;

	private k atlas;

	private com.badlogic.gdx.a.e assets;

}
