package pl.prinenia.blocks.castle.board;

public final class Placement implements Comparable {

    public Placement(Rect rect, BlockType type) {
        this.rect = rect;
        this.type = type;
    }

    // Sort key combining the block's layer with its row; larger y sorts earlier
    private int sortKey() {
        // Rows outweigh layers. Layer 14 at y=2 gives -6, while layer 0 at y=3 gives -30 and sorts
        // first. Layer 40 at y=5 ties with layer 0 at y=1 at -10.
        return type.type - rect.y * 10;
    }

    @Override
    public int compareTo(Object o) {
        // Comparing with anything other than a Placement throws ClassCastException.
        Placement other = (Placement) o;
        return sortKey() - other.sortKey();
    }

    public Rect rect;
    public BlockType type;
}
