// Stand-in for Google Play services' SafeParcel writer: fields are an int header
// (id in the low 16 bits, size in the high 16 bits, or 0xFFFF there and the size in the next int).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public class b {
    /** Writes a long-form header with a placeholder size; returns where the field's data starts. */
    public static int a(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    /** Fills in the size of the field begun at start, then returns to the end. */
    public static void b(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void a(Parcel p, int id, int size) {
        if (size >= 0xFFFF) {
            p.writeInt(0xFFFF0000 | id);
            p.writeInt(size);
        } else {
            p.writeInt(size << 16 | id);
        }
    }

    public static void b(Parcel p, int id, int value) {
        a(p, id, 4);
        p.writeInt(value);
    }

    public static void a(Parcel p, int id, long value) {
        a(p, id, 8);
        p.writeLong(value);
    }

    public static void a(Parcel p, int id, String value) {
        if (value == null) return;
        int start = a(p, id);
        p.writeString(value);
        b(p, start);
    }
}
