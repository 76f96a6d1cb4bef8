/*
 * Cell board, 32 by 24 by default, holding placements that are kept sorted after each insert.
 * canPlace rejects a rect that leaves the bounds or overlaps a placement of equal type value.
 * Blocks with different values may overlap.
 */
package pl.prinenia.blocks.castle.board;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Grid {

    public int width;
    public int height;

    public List<Placement> placements;

    public Grid() {
        placements = new ArrayList<Placement>();
        width = 32;
        height = 24;
    }

    /**
     * Existing placements are not checked against the new size.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void place(Rect rect, BlockType type) {
        placements.add(new Placement(rect, type));
        // The whole list is sorted on each insert using Placement's key, so the list stays in
        // drawing order.
        Collections.sort(placements);
    }

    /**
     * A rect may touch the far edge: x 30 with width 2 on a 32-wide grid ends at cell 31 and fits.
     */
    public boolean isOutOfBounds(Rect rect) {
        return rect.x < 0 || rect.y < 0 ||
           rect.x + rect.width > width ||
           rect.y + rect.height > height;
    }

    public boolean canPlace(Rect rect, BlockType type) {
        if (isOutOfBounds(rect))
            return false;

        // Only blocks of the same layer may not overlap
        for (Placement b : placements) {
            if (b.type.type != type.type)
                continue;

            Rect r2 = b.rect;

            // Edges are inclusive cells. Rect cells 3 to 4 against cells 5 to 6 are clear on the
            // right, since 4 is less than 5.
            boolean rClearL = rect.x >
               r2.x + r2.width - 1;
             boolean rClearR = rect.x + rect.width - 1 <
                r2.x;
             boolean rClearA = rect.y >
                r2.y + r2.height - 1;
             boolean rClearB = rect.y + rect.height - 1 <
                r2.y;

            if (!(rClearL || rClearR || rClearA || rClearB))
                 return false;
        }
        return true;
    }
}
