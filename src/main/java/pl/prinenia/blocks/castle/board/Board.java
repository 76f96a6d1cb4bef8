/*
 * Holds one castle build: a grid of block placements, a background, and the cursor state used to
 * preview where a held block would land. A board is stored under a random UUID key as a
 * comma-separated string: a timestamp followed by name,x,y triples. load parses that string,
 * serialize produces it, and save writes it back. loadAll rebuilds every stored board and orders
 * them by the time they were last saved, and seedDefaults writes four preset builds. The cursor
 * methods use placementAt to centre the held block's rect on a position and then ask the grid
 * whether it fits.
 */
package pl.prinenia.blocks.castle.board;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.o;
import pl.prinenia.blocks.castle.AtlasRegions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Build layout.
 */
public final class Board {
	/**
	 * Shared by every Board: loadAll treats each of its keys as one saved board, and the
	 * constructor reads that key's value as a serialized string.
	 */
	private static o boardStore = g.a.a("boards");

    public Grid layout = new Grid();
	/**
	 * Written by BlockItem when a block button is highlighted; the placement methods here read
	 * cursorBlock instead.
	 */
	public BlockType chosenBlock;
	public String backgroundName;
	public l backgroundTexture;
	public com.badlogic.gdx.math.l cursorPosition;
	public BlockType cursorBlock;
	/**
	 * cursorPlacement follows the cursor on each setCursorPosition call, while validPlacement
	 * changes only when canPlace passes, so it keeps the last spot where the block fit.
	 */
	public Rect cursorPlacement;
    public Rect validPlacement;

    private String key;
	/**
	 * Read from the first field of the stored string; serialize writes the current time there, so
	 * after a reload it holds the last save time.
	 */
	private long timestamp;

    public static List<Board> loadAll() {
        Map<String, ?> boards = boardStore.a();
        List<Board> sorted = new ArrayList<Board>();
        for (String key : boards.keySet()) {
            sorted.add(new Board(key));
        }
        // Ascending, so the board saved longest ago comes first. A board whose string had the
        // wrong field count or a non-numeric first field keeps timestamp 0 and sorts first.
        Collections.sort(sorted, (first, second) -> Long.compare(first.timestamp, second.timestamp));
        return sorted;
    }

    /**
	 * Calculates placement required for given block and a position.
	 * 
	 * @param block
	 *            selected block
	 * @param position
	 *            world position
	 * @return placement
	 */
	public static Rect placementAt(BlockType block, com.badlogic.gdx.math.l position) {
		// Centres the block on the position and rounds by adding 0.5 before the int cast. With
		// width 4 and position.a 10.2, x = (int)(10.2 - 2 + 0.5) = (int)8.7 = 8.
		int blockWidth = block.getWidth();
		int blockHeight = block.getHeight();
		return new Rect((int) (position.a - blockWidth / 2.0f + 0.5f),
				(int) (position.b - blockHeight / 2.0f + 0.5f), blockWidth,
				blockHeight);
	}

    /**
     * Each preset is parsed and saved at once, and saving stamps the current time. Because the
     * saves happen in sequence, loadAll returns the presets in this order unless two saves share a
     * millisecond.
     */
    public static void seedDefaults() {
        Board b;
        // desert
        b = new Board(UUID.randomUUID().toString());
        // The leading 0 is the timestamp and desert,-1,0 is the background triple. split drops the
        // trailing empty field, so the field count stays 1 + 3n.
        b.load("0,desert,-1,0,arch_right,14,6,stairs_left,16,12,wall_clear,19,14,wall_clear,22,12,wall_clear,24,12,wall_clear,27,12,wall_clear,14,10,wall_clear,16,8,wall_clear,20,6,wall_clear,26,6,wall_clear,30,6,wall_clear,16,4,wall_clear,28,4,wall_clear,18,2,wall_clear,30,2,wall_small,27,14,wall_small,14,12,wall_small,19,12,wall_small,14,8,wall_small,20,8,wall_small,26,8,wall_small,30,8,wall_small,16,6,wall_small,18,4,wall_small,30,4,wall_small,16,2,wall_small,20,2,wall_small,26,2,wall_small,28,2,window,19,16,window,27,16,window,22,8,window,24,8,window_narrow,14,14,window_narrow,18,8,window_narrow,28,8,portcullis,22,2,torch,20,4,torch,26,4,well,9,2,dome_big,22,14,dome_small,19,20,dome_small,27,20,dome_small,14,16,thatch_left,2,4,thatch_right,6,4,thatch_middle,4,4,wooden_wall,2,2,wooden_wall,6,2,wooden_door,4,2,horse,12,2,cornice,19,18,cornice,27,18,cornice,18,6,cornice,22,6,cornice,24,6,cornice,28,6,battlement,16,10,battlement,18,10,battlement,20,10,battlement,22,10,battlement,24,10,battlement,26,10,battlement,28,10,battlement,30,10,sand,0,0,sand,2,0,sand,4,0,sand,6,0,sand,8,0,sand,10,0,sand,12,0,sand,14,0,sand,16,0,sand,18,0,sand,20,0,sand,22,0,sand,24,0,sand,26,0,sand,28,0,sand,30,0,");
        b.save();

        // grassland
        b = new Board(UUID.randomUUID().toString());
        b.load("0,grassland,-1,0,arch_left,8,8,arch_right,14,8,stairs_left,8,2,wall_clear,18,10,wall_clear,20,10,wall_clear,24,10,wall_clear,28,10,wall_clear,20,6,wall_clear,24,6,wall_clear,28,6,wall_clear,28,4,wall_clear,18,2,wall_clear,24,2,wall_small,3,16,wall_small,5,16,wall_small,16,14,wall_small,28,14,wall_small,2,12,wall_small,6,12,wall_small,16,12,wall_small,28,12,wall_small,2,10,wall_small,4,10,wall_small,6,10,wall_small,16,10,wall_small,22,10,wall_small,26,10,wall_small,2,8,wall_small,6,8,wall_small,16,8,wall_small,28,8,wall_small,2,6,wall_small,4,6,wall_small,6,6,wall_small,16,6,wall_small,18,6,wall_small,22,6,wall_small,26,6,wall_small,2,4,wall_small,6,4,wall_small,16,4,wall_small,2,2,wall_small,16,2,wall_small,26,2,wall_small,28,2,window,16,16,window,28,16,window,18,8,window,20,8,window,22,8,window,24,8,window,26,8,window,18,4,window,24,4,window,26,4,window_narrow,4,12,window_narrow,4,8,door,4,4,gate,20,2,roof_tower,16,18,roof_tower,28,18,roof_middle,18,12,roof_middle,20,12,roof_middle,22,12,roof_middle,24,12,roof_middle,26,12,tree,12,2,cornice,8,10,cornice,10,10,cornice,12,10,cornice,14,10,battlement,3,18,battlement,5,18,battlement,2,14,battlement,4,14,battlement,6,14,wall_platform,4,2,wall_platform,6,2,grass,0,0,grass,2,0,grass,4,0,grass,6,0,grass,8,0,grass,10,0,grass,12,0,grass,14,0,grass,16,0,grass,18,0,grass,20,0,grass,22,0,grass,24,0,grass,26,0,grass,28,0,grass,30,0,");
        b.save();

        // fog
        b = new Board(UUID.randomUUID().toString());
        b.load("0,fog,-1,0,water,16,0,water,18,0,water,20,0,water,22,0,water,24,0,water,26,0,water,28,0,water,30,0,arch_left,14,4,arch_left,22,4,arch_left,30,4,arch_right,18,4,arch_right,26,4,wall_clear,0,16,wall_clear,8,16,wall_clear,2,12,wall_clear,6,12,wall_clear,10,10,wall_clear,6,8,wall_clear,6,4,wall_clear,12,4,wall_clear,4,2,wall_clear,10,2,wall_small,2,16,wall_small,6,16,wall_small,10,12,wall_small,0,10,wall_small,4,10,wall_small,8,10,wall_small,0,8,wall_small,2,8,wall_small,8,8,wall_small,10,8,wall_small,10,4,wall_small,20,4,wall_small,28,4,wall_small,6,2,wall_small,8,2,wall_small,12,2,window,0,12,window,4,12,window,8,12,window,8,4,door,4,16,door,4,8,gate,0,2,torch,2,10,torch,6,10,torch,4,4,wall_ivy,20,2,wall_ivy,28,2,flower_yellow,4,20,flower_red,6,20,swordsman,10,16,pikeman,12,8,battlement,0,18,battlement,2,18,battlement,4,18,battlement,6,18,battlement,8,18,battlement,0,14,battlement,2,14,battlement,4,14,battlement,6,14,battlement,8,14,battlement,10,14,wall_platform,0,6,wall_platform,2,6,wall_platform,4,6,wall_platform,6,6,wall_platform,8,6,wall_platform,10,6,wall_platform,12,6,wall_platform,14,6,wall_platform,16,6,wall_platform,18,6,wall_platform,20,6,wall_platform,22,6,wall_platform,24,6,wall_platform,26,6,wall_platform,28,6,wall_platform,30,6,grass,0,0,grass,2,0,grass,4,0,grass,6,0,grass,8,0,grass,10,0,grass,12,0,grass,14,0,");
        b.save();

        // mountains
        b = new Board(UUID.randomUUID().toString());
        b.load("0,mountains,-1,0,frame_wall,19,12,frame_wall,23,12,frame_wall,17,8,frame_wall,21,8,frame_wall,25,8,frame_wall,15,4,frame_wall,19,4,frame_wall,23,4,frame_wall,27,4,frame_wall,2,2,frame_wall,6,2,frame_window,21,12,frame_window,19,8,frame_window,23,8,frame_window,17,4,frame_window,25,4,frame_door,21,4,frame_door,4,2,stone_middle,15,2,stone_middle,17,2,stone_middle,19,2,stone_middle,21,2,stone_middle,23,2,stone_middle,25,2,stone_middle,27,2,stone_left,14,2,stone_right,29,2,tree_cherry,10,2,kimono,8,2,samurai,13,2,samurai,30,2,grass,0,0,grass,2,0,grass,4,0,grass,6,0,grass,8,0,grass,10,0,grass,12,0,grass,14,0,grass,16,0,grass,18,0,grass,20,0,grass,22,0,grass,24,0,grass,26,0,grass,28,0,grass,30,0,jp_wooden_roof_middle,4,4,jp_wooden_roof_left,1,4,jp_wooden_roof_right,6,4,jp_roof_middle,21,14,jp_roof_middle,19,10,jp_roof_middle,21,10,jp_roof_middle,23,10,jp_roof_middle,17,6,jp_roof_middle,19,6,jp_roof_middle,21,6,jp_roof_middle,23,6,jp_roof_middle,25,6,jp_roof_left,18,14,jp_roof_left,16,10,jp_roof_left,14,6,jp_roof_right,23,14,jp_roof_right,25,10,jp_roof_right,27,6,");
        b.save();
    }

    /**
     * Private, so boards come only from create, loadAll or seedDefaults. Stored data is loaded
     * only when the store is present and returns a value for this key.
     */
    private Board(String key) {
	    this.key = key;
        if (boardStore != null && boardStore.a(key) != null) {
            load(boardStore.a(key));
        }
    }

    private void load(String data) {
        // Clears earlier placements and the background first, so loading replaces content instead
        // of adding to it.
        reset();
        try {
            String[] elementsArray = data.split(",");
            int offset = 1;
            // A valid string is one timestamp plus whole triples; any other field count skips
            // parsing and leaves the board empty.
            if (elementsArray.length % 3 == 1) {
                timestamp = Long.parseLong(elementsArray[0]);
                while (offset < elementsArray.length) {
                    final String name = elementsArray[offset];
                    final int xValue = Integer.parseInt(elementsArray[offset + 1]);
                    final int yValue = Integer.parseInt(elementsArray[offset + 2]);
                    // The x of -1 is tested before the name, so any triple with x -1 is taken as
                    // the background.
                    if (xValue == -1)
                        setBackground(name);
                    else if ("size".equals(name))
                        layout.setSize(xValue, yValue);
                    else {
                        // Width and height come from the block type, so the string stores only
                        // each block's x and y.
                        BlockType block = BlockType.forName(name);
                        layout.place(new Rect(xValue, yValue, block
                                .getWidth(), block.getHeight()), block);
                    }
                    offset += 3;
                }
            }
        } catch (Exception e) {
            // Any parse error, such as a non-numeric coordinate, drops the blocks already placed,
            // so a bad string gives an empty board, not a partial one.
            reset();
        }
    }

    public static Board create() {
        return new Board(UUID.randomUUID().toString());
    }

	/**
	 * Creates a string representation of the current build.
	 * 
	 * @return string encoded build
	 */
	private String serialize() {
        String val = "";
        try {
            StringBuffer sb = new StringBuffer();
            // Field order is timestamp, then the size triple, then an optional background triple,
            // then one triple per placement. load tells these apart by the "size" name and by x
            // -1.
            sb.append(System.currentTimeMillis());
            sb.append(',');
            sb.append("size,");
            sb.append(layout.width);
            sb.append(',');
            sb.append(layout.height);
            sb.append(',');
            if (backgroundName != null) {
                sb.append(backgroundName);
                sb.append(",");
                sb.append("-1");
                sb.append(",");
                sb.append("0");
                sb.append(',');
            }
            for (Placement p : layout.placements) {
                sb.append(p.type.name);
                sb.append(',');
                sb.append(p.rect.x);
                sb.append(',');
                sb.append(p.rect.y);
                sb.append(',');
            }
            val = sb.toString();
        } catch (Exception e) {

        }
        return val;
	}

    public final void setCursorPosition(com.badlogic.gdx.math.l position) {
        cursorPosition = position;
        // With no held block or a null position, both placements keep their old values.
        if (position != null && cursorBlock != null) {
            cursorPlacement = placementAt(cursorBlock, position);
            if (canPlace()) validPlacement = cursorPlacement;
        }
    }

	/**
	 * Chooses a build background.
	 * 
	 * @param backgroundName
	 *            background name
	 */
	public final void setBackground(String backgroundName) {
		this.backgroundName = backgroundName;
		// Null clears both fields; otherwise the region is looked up as background/<name>.
		backgroundTexture = backgroundName == null ? null : AtlasRegions
				.getRegion("background/" + backgroundName);
	}

	/**
	 * Checks whether desired build placement is valid or not.
	 * 
	 * @return true if player can place block at current cursorPosition
	 */
	public final boolean canPlace() {
		if (cursorBlock == null)
			return false;
		// Recomputed from cursorPosition rather than read from cursorPlacement.
		Rect p = placementAt(cursorBlock, cursorPosition);
		return layout.canPlace(p, cursorBlock);
	}

	/**
	 * Checks the block placement at the current cursorPosition against the
	 * layout's bounds: a block dropped off the board is removed.
	 * 
	 * @return true if the held block lies off the board; false if no block is held
	 */
	public final boolean isOccupied() {
		if (cursorBlock == null)
			return false;
		Rect p = placementAt(cursorBlock, cursorPosition);
		return layout.isOutOfBounds(p);
	}

	/**
	 * Resets the board by removing all placements.
	 */
	public final void reset() {
		// The grid size is left unchanged; only the placements and background are cleared.
		layout.placements.clear();
		this.setBackground(null);
	}

    public final void save() {
        // An empty board is not serialized; its key is passed to c instead of a, and b is called
        // in both cases.
        if (!layout.placements.isEmpty()) {
            boardStore.a(key, serialize());
        } else {
            boardStore.c(key);
        }
        boardStore.b();
    }
}
