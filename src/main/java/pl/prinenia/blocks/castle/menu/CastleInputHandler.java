/*
 * Turns first-pointer input into picking up and dropping blocks on view.level, converting screen
 * points with view.camera. The four-int a picks the highest-type placement under the touched cell
 * and removes it from the grid, or starts a new block from chosenBlock; the three-int a keeps the
 * cursor following the pointer; the four-int b tries to place cursorBlock at cursorPosition and
 * otherwise restores the picked-up rect. They share the board's cursorBlock, cursorPosition and
 * validPlacement, and b acts only when cursorBlock is non-null. The remaining callbacks return
 * false without acting.
 */
package pl.prinenia.blocks.castle.menu;

import com.badlogic.gdx.l;

import pl.prinenia.blocks.castle.SoundManager;
import pl.prinenia.blocks.castle.board.Board;
import pl.prinenia.blocks.castle.board.Grid;
import pl.prinenia.blocks.castle.board.Placement;
import pl.prinenia.blocks.castle.board.Rect;
import pl.prinenia.blocks.castle.view.BlockView;

public final class CastleInputHandler
    implements l
{
    private BlockView view;

    public CastleInputHandler(BlockView view)
    {
        this.view = view;
    }

    public final boolean a(char character)
    {
        return false;
    }

    public final boolean a(int keycode)
    {
        return false;
    }

    public final boolean a(int screenX, int screenY)
    {
        return false;
    }

    public final boolean a(int screenX, int screenY, int pointer)
    {
        // Other pointers are ignored so a second finger cannot move the cursor; false is returned
        // either way.
        if(pointer == 0)
        {
            com.badlogic.gdx.math.l position = view.camera.a(new com.badlogic.gdx.math.l(screenX, screenY, 0.0F));
            view.level.setCursorPosition(position);
        }
        return false;
    }

    public final boolean a(int screenX, int screenY, int pointer, int button)
    {
        if(pointer != 0)
        {
            return false;
        }
        com.badlogic.gdx.math.l position = view.camera.a(new com.badlogic.gdx.math.l(screenX, screenY, 0.0F));
        Board board = view.level;
        Grid layout = board.layout;
        // Truncating the converted point gives the grid cell, e.g. (3.7, 1.2) becomes cell (3, 1).
        int x = (int)position.a;
        int y = (int)position.b;
        // Pick the highest-priority placement covering the touched cell
        Placement placement = null;
        if(x >= 0 && x < layout.width && y >= 0 && y < layout.height)
        {
            for(Placement candidate : layout.placements)
            {
                Rect rect = candidate.rect;
                // Bounds are inclusive: x 2 with width 3 covers cells 2 to 4.
                boolean inside = x >= rect.x && x <= rect.x + rect.width - 1 && y >= rect.y && y <= rect.height + rect.y - 1;
                // Only a strictly higher type replaces the current pick, so among equal types the
                // first in placements wins.
                if(inside && (placement == null || candidate.type.type > placement.type.type))
                {
                    placement = candidate;
                }
            }
        }
        if(placement != null)
        {
            // The picked rect is kept so the drop step can put the block back there if the new
            // spot fails.
            board.validPlacement = placement.rect;
            board.cursorBlock = placement.type;
            // Removed so the block leaves the grid while it is held.
            board.layout.placements.remove(placement);
        } else
        {
            board.cursorBlock = board.chosenBlock;
            board.cursorPosition = position;
            // cursorBlock and cursorPosition are set before isOccupied is asked; if it reports
            // true, nothing is held.
            if(board.isOccupied())
            {
                board.cursorBlock = null;
            }
        }
        board.setCursorPosition(position);
        // Consumes every first-pointer touch, even one outside the grid.
        return true;
    }

    public final boolean b(int keycode)
    {
        return false;
    }

    public final boolean b(int screenX, int screenY, int pointer, int button)
    {
        if(pointer != 0)
        {
            return false;
        }
        Board board = view.level;
        if(board.cursorBlock != null)
        {
            // Target rect for the held block at the last cursor position.
            Rect placement = Board.placementAt(board.cursorBlock, board.cursorPosition);
            if(board.layout.canPlace(placement, board.cursorBlock))
            {
                SoundManager.play(SoundManager.SoundEffect.CATCH);
                board.layout.place(placement, board.cursorBlock);
            } else
            if(!board.isOccupied() && board.validPlacement != null)
            {
                board.layout.place(board.validPlacement, board.cursorBlock);
            }
            // Cleared after every drop attempt so a later new block cannot fall back to an old
            // rect.
            board.validPlacement = null;
            board.setCursorPosition(null);
        }
        return true;
    }

    public final boolean c(int amount)
    {
        return false;
    }
}
