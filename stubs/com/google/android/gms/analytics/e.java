// Stand-in for Google Analytics' entry point: one shared instance that hands out trackers.
package com.google.android.gms.analytics;

import android.content.Context;

public class e {
    private static e instance;

    public static synchronized e a(Context context) {
        if (instance == null) instance = new e();
        return instance;
    }

    public h a(String trackingId) {
        return new h(trackingId);
    }
}
