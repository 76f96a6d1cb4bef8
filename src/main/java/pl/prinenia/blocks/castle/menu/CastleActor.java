/*
 * Draws a board preview as a stage actor: the constructor stores the screen, board and scale and
 * registers a listener whose a(event) hands this board to game.loadLevel. Each draw finds the
 * actor's stage position by walking its parent chain, passes the negated result to the private
 * camera, and draws with a private batch clipped by glScissor to the board's scaled rectangle,
 * first the background and then each placement's block. The private batch's calls all run between
 * parentBatch.c() and parentBatch.a(). The reported width and height are the grid size times
 * scale, the same area that is drawn.
 */
package pl.prinenia.blocks.castle.menu;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.math.k;
import com.badlogic.gdx.math.l;

import pl.prinenia.blocks.castle.AtlasRegions;
import pl.prinenia.blocks.castle.CastleScreen;
import pl.prinenia.blocks.castle.board.Board;
import pl.prinenia.blocks.castle.board.Placement;
import pl.prinenia.blocks.castle.board.Rect;

public final class CastleActor extends com.badlogic.gdx.f.a.b.h
{
	/**
	 * Separate batch driven by this actor's own camera; the parent batch is used only for super's
	 * drawing.
	 */
	private j batch	= new j();
	/**
	 * Reused accumulator for the stage position; it is reset to zero at the start of each draw, so
	 * nothing carries over between frames.
	 */
	private final k offset = new k(0, 0);
	private i whiteRegion;
	private Board level;
	/**
	 * Pixels per grid cell: grid coordinates and sizes are multiplied by it before drawing.
	 */
	private float scale;
	private com.badlogic.gdx.graphics.i camera;
	private CastleScreen game;

 public CastleActor(CastleScreen screen, Board board, float scale)
    {
        // Fallback region stretched under the blocks when the board has no background texture.
        whiteRegion = AtlasRegions.getRegion("control/white");
        game = screen;
        level = board;
        this.scale = scale;
        camera = new com.badlogic.gdx.graphics.i();
        a(new com.badlogic.gdx.f.a.c.c() {

            @Override
            public final void a(com.badlogic.gdx.f.a.f event)
            {
                game.loadLevel(level);
            }

        }
        );
    }


	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a parentBatch, float parentAlpha)
	{
		super.a(parentBatch, parentAlpha);
		parentBatch.c();
		this.camera.a(EditorScreen.viewport.b, EditorScreen.viewport.c);
		// Accumulate the actor's stage position by walking up through its parents
		final k position = this.offset.a(0.0f, 0.0f);
		for (b_2 actor = this; actor != null; actor = actor.b_3)
		{
			// The rotation is negated before use; with zero rotation the branches below skip the
			// trigonometry entirely.
			final float rotation = -actor.o;
			final float scaleX = actor.m;
			final float scaleY = actor.n;
			final float x = actor.g_3;
			final float y = actor.h_3;
			if (rotation == 0.0f)
			{
				// Unscaled, unrotated actors just add their x and y.
				if (scaleX == 1.0f && scaleY == 1.0f)
				{
					position.d += x;
					position.e += y;
				}
				else
				{
					final float originX = actor.k;
					final float originY = actor.l;
					// Example: originX 10, position.d 20, scaleX 2, x 5 gives 10 + 10 * 2 + 5 = 35.
					position.d = originX + (position.d - originX) * scaleX + x;
					position.e = originY + (position.e - originY) * scaleY + y;
				}
			}
			else
			{
				// 0.017453292f converts degrees to radians
				final float cos = (float)Math.cos(0.017453292f * rotation);
				final float sin = (float)Math.sin(rotation * 0.017453292f);
				final float originX = actor.k;
				final float originY = actor.l;
				final float dx = (position.d - originX) * scaleX;
				final float dy = (position.e - originY) * scaleY;
				// Example: rotation 90, origin 0, dx 2, dy 0 gives cos about 0 and sin 1, so
				// position.d becomes x and position.e becomes y - 2.
				position.d = x + (originX + (dx * cos + dy * sin));
				position.e = -sin * dx + dy * cos + originY + y;
			}
			// Stops after the root actor, whose parent is null.
			if (actor.b_3 == null)
			{
				break;
			}
		}
		// Must follow the parent walk, since offset holds the summed stage position only once the
		// loop ends.
		this.camera.b(-this.offset.d, -this.offset.e);
		this.camera.a();
		this.batch.a();
        batch.a(camera.f);
		// Clip drawing to the board's on-screen rectangle
		final l bottomLeft = this.camera.b(new l(0.0f, 0.0f, 0.0f));
		final l topRight = this.camera.b(new l(this.level.layout.width * this.scale, this.level.layout.height * this.scale, 0.0f));
		com.badlogic.gdx.g.h.glEnable(3089);
		// The scissor box spans the two converted corners, e.g. corners (10, 20) and (210, 170)
		// give a 200 by 150 box.
		com.badlogic.gdx.g.h.glScissor((int)bottomLeft.a, (int)bottomLeft.b, (int)topRight.a - (int)bottomLeft.a, (int)topRight.b - (int)bottomLeft.b);
		this.batch.a(1.0f, 1.0f, 1.0f, 1.0f);
		com.badlogic.gdx.graphics.g2d.l region;
		// A null background falls back to the white region, stretched over the whole board.
		if (this.level.backgroundTexture != null)
		{
			region = this.level.backgroundTexture;
		}
		else
		{
			region = this.whiteRegion;
		}
		batch.a(region, 0.0f, 0.0f, this.level.layout.width * this.scale, this.level.layout.height * this.scale);
		for (final Placement placement : this.level.layout.placements)
		{
			final com.badlogic.gdx.graphics.g2d.l blockRegion = placement.type.texture;
			final Rect rect = placement.rect;
			// Each block is shifted 0.4 cells left and down and sized from its region's q and r
			// times scale/50; e.g. rect.x 3 with scale 20 puts it at 52, and q 100 gives width 40.
			this.batch.a(blockRegion, (rect.x - 0.4f) * this.scale, (rect.y - 0.4f) * this.scale, blockRegion.q * this.scale / 50.0f, blockRegion.r * this.scale / 50.0f);
		}
		this.batch.f();
		// Clipping is switched off before the parent batch's a() call, so later stage drawing is
		// not cut to the board.
		com.badlogic.gdx.g.h.glDisable(3089);
        batch.c();
		parentBatch.a();
	}

	@Override
	public float b_()
	{
		// Same width times scale product used for the background and the scissor box.
		return this.level.layout.width * this.scale;
	}

	@Override
	public float g()
	{
		return this.level.layout.height * this.scale;
	}
}
