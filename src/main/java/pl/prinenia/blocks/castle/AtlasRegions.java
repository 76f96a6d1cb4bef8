/*
 * Static cache of atlas regions keyed by name. load must run before getRegion, because regions
 * stays null until then.
 */
package pl.prinenia.blocks.castle;

import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.k;

import java.util.HashMap;
import java.util.Map;

public final class AtlasRegions {

    public static Map<String, i> regions;

    public static i getRegion(String name) {
        return regions.get(name);
    }

    public static void load(k atlas) {
        regions = new HashMap<String, i>();

        for (k.a region : atlas.b_3) {
        	// A name that occurs twice in the atlas keeps the region put last.
        	regions.put(region.b, atlas.a(region.b));
        }
    }
}
