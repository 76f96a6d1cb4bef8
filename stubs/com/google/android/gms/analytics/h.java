// Stand-in for Google Analytics' tracker: keeps parameters and logs each hit instead of sending it.
package com.google.android.gms.analytics;

import android.util.Log;
import java.util.Map;
import java.util.TreeMap;

public class h {
    private final String trackingId;
    private final Map<String, String> kept = new TreeMap<>();

    h(String trackingId) {
        this.trackingId = trackingId;
    }

    public synchronized void a(String key, String value) {
        kept.put(key, value);
    }

    public synchronized void a(Map<String, String> hit) {
        Map<String, String> all = new TreeMap<>(kept);
        all.putAll(hit);
        StringBuilder line = new StringBuilder("hit tid=").append(trackingId);
        for (Map.Entry<String, String> p : all.entrySet()) {
            line.append(' ').append(p.getKey()).append('=').append(p.getValue());
        }
        Log.i("Analytics", line.toString());
    }
}
