/*
 * Registry of block kinds, each with a texture named "block/" plus its name and an int layer
 * value. Grid uses that value so that only blocks of equal value may not overlap, and Placement
 * uses it in its sort key. registerAll must run after AtlasRegions.load, since each constructor
 * reads its region.
 */
package pl.prinenia.blocks.castle.board;

import com.badlogic.gdx.graphics.g2d.l;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.prinenia.blocks.castle.AtlasRegions;

public final class BlockType {

    /**
     * Layer value: 0 for terrain and walls, then 11, 12, 13, 14, 40 and 61 for domes, plants,
     * ladders and fences, figures, roofs and birds. Placement's key is type minus y times 10, so a
     * roof (40) at y 2 gets 20, and a wall (0) at y 0 gets 0.
     */
    public int type;

    private static Map<String, BlockType> byName = new HashMap<String, BlockType>();

    private BlockType(String name, int type) {
        this.name = name;
        this.type = type;
        texture = AtlasRegions.getRegion("block/" + name);
    }

    /**
     * Integer division by 50 truncates, so a q of 100 gives 2 cells and 149 also gives 2.
     */
    public int getWidth() {
        return texture.q / 50;
    }

    public int getHeight() {
        return texture.r / 50;
    }

    /**
     * Returns null for a name that was never registered.
     */
    public static BlockType forName(String name) {
        return byName.get(name);
    }

    public static void registerAll() {
        // arch_left and arch_right occur twice, so the later instance is the one kept in byName.
        List<BlockType> blocks = Arrays.asList(
            new BlockType("water", 0),
            new BlockType("lava", 0),
            new BlockType("dirt", 0),
            new BlockType("sand", 0),
            new BlockType("grass", 0),
            new BlockType("stone_middle", 0),
            new BlockType("stone_left", 0),
            new BlockType("stone_right", 0),
            new BlockType("column", 0),
            new BlockType("arch_left", 0),
            new BlockType("arch_right", 0),
            new BlockType("stairs_left", 0),
            new BlockType("stairs_right", 0),
            new BlockType("wall_clear", 0),
            new BlockType("wall_v", 0),
            new BlockType("wall_h", 0),
            new BlockType("wall_d", 0),
            new BlockType("wall_small", 0),
            new BlockType("window", 0),
            new BlockType("window_narrow", 0),
            new BlockType("window_shutters", 0),
            new BlockType("window_shut", 0),
            new BlockType("door", 0),
            new BlockType("gate", 0),
            new BlockType("portcullis", 0),
            new BlockType("torch", 0),
            new BlockType("arch_left", 0),
            new BlockType("arch_right", 0),
            new BlockType("well", 0),
            new BlockType("wooden_wall", 0),
            new BlockType("wooden_door", 0),
            new BlockType("wooden_window", 0),
            new BlockType("palisade", 0),
            new BlockType("frame_wall", 0),
            new BlockType("frame_wall_left", 0),
            new BlockType("frame_wall_right", 0),
            new BlockType("frame_window", 0),
            new BlockType("frame_door", 0),
            new BlockType("wall_ivy", 0),
            new BlockType("battlement", 0),
            new BlockType("cornice", 0),
            new BlockType("wall_platform", 0),
            new BlockType("dome_big", 11),
            new BlockType("dome_small", 11),
            new BlockType("tree", 12),
            new BlockType("tree_small", 12),
            new BlockType("tree_yellow", 12),
            new BlockType("tree_cherry", 12),
            new BlockType("bush", 12),
            new BlockType("flower_yellow", 12),
            new BlockType("flower_red", 12),
            new BlockType("ladder", 13),
            new BlockType("fence", 13),
            new BlockType("cow", 14),
            new BlockType("horse", 14),
            new BlockType("wizard", 14),
            new BlockType("king", 14),
            new BlockType("princess", 14),
            new BlockType("swordsman", 14),
            new BlockType("pikeman", 14),
            new BlockType("archer", 14),
            new BlockType("groom", 14),
            new BlockType("maid", 14),

            new BlockType("viking_hammer", 14),
            new BlockType("viking_axe", 14),
            new BlockType("sultan", 14),
            new BlockType("arab_princess", 14),
            new BlockType("arab_guard", 14),
            new BlockType("arab_warrior", 14),
            new BlockType("kimono", 14),
            new BlockType("samurai", 14),
            new BlockType("dragon", 14),
            new BlockType("roof_tower", 40),
            new BlockType("roof_left", 40),
            new BlockType("roof_right", 40),
            new BlockType("roof_middle", 40),
            new BlockType("roof_small", 40),
            new BlockType("roof_tower_wizard", 40),
            new BlockType("chimney", 40),

            new BlockType("thatch_left", 40),
            new BlockType("thatch_right", 40),
            new BlockType("thatch_middle", 40),
            new BlockType("jp_wooden_roof_middle", 40),
            new BlockType("jp_wooden_roof_left", 40),
            new BlockType("jp_wooden_roof_right", 40),
            new BlockType("jp_roof_middle", 40),
            new BlockType("jp_roof_left", 40),
            new BlockType("jp_roof_right", 40),
            new BlockType("owl", 61),
            new BlockType("raven", 61),
            new BlockType("redbird", 61)
        );
        // A fresh map replaces any earlier one, so calling registerAll again discards earlier
        // instances.
        byName = new HashMap<String, BlockType>();
        for (BlockType b : blocks)
            byName.put(b.name, b);
    }

    public l texture;

    String name;
}
