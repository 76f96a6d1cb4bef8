package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.FileHandle;
import com.badlogic.gdx.g;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.h;

/**
 * Stand-in for libGDX's texture atlas, read from its text format: a page line naming the image,
 * then each region's name followed by indented "key: value" lines, of which "bounds: x, y, w, h"
 * gives its size.
 */
public class k {
    public final Array<a> b_3 = new Array<a>();

    public k(FileHandle file) {
        String directory = file.path.contains("/") ? file.path.substring(0, file.path.lastIndexOf('/') + 1) : "";
        String page = null, name = null;
        for (String line : file.readString().split("\r?\n")) {
            if (line.trim().isEmpty()) {
                page = null;
            } else if (page == null) {
                page = line.trim();
                if (!g.e.b(directory + page).exists())
                    throw new h("Missing atlas page image: " + directory + page);
            } else if (!Character.isWhitespace(line.charAt(0)) && !line.contains(":")) {
                name = line.trim();
            } else if (name != null && line.trim().startsWith("bounds:")) {
                String[] bounds = line.substring(line.indexOf(':') + 1).split(",");
                b_3.add(new a(name, Integer.parseInt(bounds[2].trim()), Integer.parseInt(bounds[3].trim())));
            }
        }
    }

    /** The region of that name, or null. */
    public i a(String name) {
        for (a region : b_3)
            if (region.b.equals(name))
                return region;
        return null;
    }

    /** Stand-in for libGDX's atlas region: a named region. */
    public static class a extends i {
        public final String b;

        public a(String name, int width, int height) {
            super(width, height);
            b = name;
        }
    }
}
