package pl.prinenia.blocks.castle.menu;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.math.k;
import com.badlogic.gdx.math.l;

import pl.prinenia.blocks.castle.AtlasRegions;
import pl.prinenia.blocks.castle.CastleScreen;
import pl.prinenia.blocks.castle.board.Placement;
import pl.prinenia.blocks.castle.board.Rect;

/**
 * Draws a board's layout at `scale`, clipped to its own rectangle; the registered listener loads
 * that board through the screen.
 */
public final class CastleActor extends com.badlogic.gdx.f.a.b.h
{
	private j batch	= new j();
	private final k offset = new k(0, 0);
	private i whiteRegion;
	private pl.prinenia.blocks.castle.board.Board level;
	private float scale;
	private com.badlogic.gdx.graphics.i transform;
	private CastleScreen game;

 public CastleActor(CastleScreen castlescreen, pl.prinenia.blocks.castle.board.Board board, float f)
    {
        whiteRegion = AtlasRegions.getRegion("control/white");
        game = castlescreen;
        level = board;
        scale = f;
        transform = new com.badlogic.gdx.graphics.i();
        // The listener hands this actor's board, not a copy, to game.loadLevel.
        a(new com.badlogic.gdx.f.a.c.c() {

            @Override
            public final void a(com.badlogic.gdx.f.a.f f1)
            {
                game.loadLevel(level);
            }

        }
        );
    }


	@Override
	public void a(com.badlogic.gdx.graphics.g2d.a parentBatch, float f)
	{
		super.a(parentBatch, f);
		parentBatch.c();
		this.transform.a(EditorScreen.camera.b, EditorScreen.camera.c);
		// Accumulate the actor's stage position by walking up through its parents
		final k localXY = this.offset.a(0.0f, 0.0f);
		for (b_2 actor = this; actor != null; actor = actor.b_3)
		{
			final float rotation = -actor.o;
			final float scaleX = actor.m;
			final float scaleY = actor.n;
			final float x = actor.g_3;
			final float y = actor.h_3;
			// With no rotation and unit scale, only the parent's position is added. Otherwise the
			// point is scaled about the actor's origin.
			if (rotation == 0.0f)
			{
				if (scaleX == 1.0f && scaleY == 1.0f)
				{
					localXY.d += x;
					localXY.e += y;
				}
				else
				{
					final float originX = actor.k;
					final float originY = actor.l;
					// Example: originX 10, localXY.d 20, scaleX 2, x 5 gives 10 + 10 * 2 + 5 = 35.
					localXY.d = originX + (localXY.d - originX) * scaleX + x;
					localXY.e = originY + (localXY.e - originY) * scaleY + y;
				}
			}
			else
			{
				// 0.017453292f converts degrees to radians
				final float cos = (float)Math.cos(0.017453292f * rotation);
				final float sin = (float)Math.sin(rotation * 0.017453292f);
				final float originX = actor.k;
				final float originY = actor.l;
				final float dx = (localXY.d - originX) * scaleX;
				final float dy = (localXY.e - originY) * scaleY;
				// Negating `o` above means this rotates the point by -o degrees around the origin.
				localXY.d = x + (originX + (dx * cos + dy * sin));
				localXY.e = -sin * dx + dy * cos + originY + y;
			}
			if (actor.b_3 == null)
			{
				break;
			}
		}
		this.transform.b(-this.offset.d, -this.offset.e);
		this.transform.a();
		this.batch.a();
        batch.a(transform.f);
		// Clip drawing to the board's on-screen rectangle
		final l localXYZ = this.transform.b(new l(0.0f, 0.0f, 0.0f));
		final l localXYZ2 = this.transform.b(new l(this.level.layout.width * this.scale, this.level.layout.height * this.scale, 0.0f));
		com.badlogic.gdx.g.h.glEnable(3089);
		// Width and height come from each corner cast to int separately. Corners at 12.7 and 112.9
		// give 112 - 12 = 100 pixels.
		com.badlogic.gdx.g.h.glScissor((int)localXYZ.a, (int)localXYZ.b, (int)localXYZ2.a - (int)localXYZ.a, (int)localXYZ2.b - (int)localXYZ.b);
		this.batch.a(1.0f, 1.0f, 1.0f, 1.0f);
		final j batch = this.batch;
		com.badlogic.gdx.graphics.g2d.l region;
		// A board with no background texture is drawn on the plain white region.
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
			// Each block is drawn 0.4 cells left of and below its cell, sized from region q/r over
			// 50. For example, q 100 at scale 20 gives width 40.
			this.batch.a(blockRegion, (rect.x - 0.4f) * this.scale, (rect.y - 0.4f) * this.scale, blockRegion.q * this.scale / 50.0f, blockRegion.r * this.scale / 50.0f);
		}
		this.batch.f();
		com.badlogic.gdx.g.h.glDisable(3089);
        batch.c();
		parentBatch.a();
	}

	/**
	 * Width and height match the background and scissor size, so layout and clipping agree.
	 */
	@Override
	public float b_()
	{
		return this.level.layout.width * this.scale;
	}

	@Override
	public float g()
	{
		return this.level.layout.height * this.scale;
	}
}
