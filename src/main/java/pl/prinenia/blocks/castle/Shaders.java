/*
 * Global holder for the font shader that CastleScreen compiles at startup.
 */
package pl.prinenia.blocks.castle;

import com.badlogic.gdx.graphics.glutils.p;

public final class Shaders {

    public static p shader;
}
