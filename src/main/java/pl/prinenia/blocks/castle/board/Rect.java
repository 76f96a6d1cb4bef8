package pl.prinenia.blocks.castle.board;

/**
 * A block's cells on the grid: x, y of its lower-left cell and its size in cells.
 */
public final class Rect {

    public int x;
    public int y;
    public int width;
    public int height;

    public Rect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
