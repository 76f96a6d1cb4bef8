/*
 * Holds the camera, board, batch and dots region used with CastleInputHandler; only batch and
 * dotRegion are set here, so camera and level must be assigned before input arrives.
 */
package pl.prinenia.blocks.castle.view;

import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.i;

import pl.prinenia.blocks.castle.AtlasRegions;
import pl.prinenia.blocks.castle.board.Board;

/**
 * CastleInputHandler turns screen coordinates into board coordinates through camera.
 */
public final class BlockView
{
    public com.badlogic.gdx.graphics.g2d.i dotRegion;
    public i camera;
    public Board level;
    public j batch;

    public BlockView()
    {
        batch = new j();
        dotRegion = AtlasRegions.getRegion("block/dots_white");
    }
}
