/*
 * Loads all queued paths at once; types other than k become b.b, where libGDX throws for types
 * lacking a loader.
 */
package com.badlogic.gdx.a;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.utils.h;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for libGDX's asset manager: loads atlases and sounds from internal files. */
public class e {
    private final Map<String, Class<?>> queued = new LinkedHashMap<String, Class<?>>();
    private final Map<String, Object> loaded = new HashMap<String, Object>();

    /** Queues a file. */
    public void b(String path, Class<?> type) {
        queued.put(path, type);
    }

    /** Loads everything queued. */
    public void a() {
        for (Map.Entry<String, Class<?>> entry : queued.entrySet()) {
            String path = entry.getKey();
            loaded.put(path, entry.getValue() == k.class ? new k(g.e.b(path))
                    : new com.badlogic.gdx.b.b(g.e.b(path)));
        }
        queued.clear();
    }

    public <T> T a(String path, Class<T> type) {
        Object asset = loaded.get(path);
        if (asset == null)
            throw new h("Asset not loaded: " + path);
        return type.cast(asset);
    }

    /** Unloads all. */
    public void c() {
        loaded.clear();
    }
}
