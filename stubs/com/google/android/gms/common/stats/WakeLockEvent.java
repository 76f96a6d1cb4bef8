// Stand-in for Google Play services' WakeLockEvent: the fields h reads and writes, as a Parcelable.
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;
import java.util.Objects;

public final class WakeLockEvent implements Parcelable {
    public static final h CREATOR = new h();

    public int a, c, e, i;
    public long b, h_3, m;
    public String d, g, j, k;
    public List<String> f;
    public float l;

    public WakeLockEvent(int a, long b, int c, String d, int e, List<String> f, String g,
            long h_3, int i, String j, String k, float l, long m) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g;
        this.h_3 = h_3; this.i = i; this.j = j; this.k = k; this.l = l; this.m = m;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        h.a(this, parcel);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WakeLockEvent)) return false;
        WakeLockEvent w = (WakeLockEvent) o;
        return a == w.a && b == w.b && c == w.c && e == w.e && h_3 == w.h_3 && i == w.i
                && m == w.m && Float.compare(l, w.l) == 0 && Objects.equals(d, w.d)
                && Objects.equals(f, w.f) && Objects.equals(g, w.g) && Objects.equals(j, w.j)
                && Objects.equals(k, w.k);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h_3, i, j, k, l, m);
    }
}
