// Stand-in for Google Analytics' hit builders: an event builder (a) and a screen-view builder (c).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * c accepts no parameters, unlike the real ScreenViewBuilder, so its hit holds only &t.
 */
public class f {
    public static class a {
        private final Map<String, String> params = new HashMap<>();

        public a() {}

        public void a(String key, String value) {
            params.put(key, value);
        }

        public Map<String, String> a() {
            Map<String, String> hit = new HashMap<>(params);
            hit.put("&t", "event");
            return hit;
        }
    }

    public static class c {
        public c() {}

        public Map<String, String> a() {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            return hit;
        }
    }
}
