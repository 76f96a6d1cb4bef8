// Stand-in for Google Play services' SafeParcel reader: reads the headers and fields that b writes.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public class a {
    public static class a_2 extends RuntimeException {
        public a_2(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int a(Parcel p) {
        int header = p.readInt();
        int size = a(p, header);
        int start = p.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new a_2("Expected object header. Got 0x" + Integer.toHexString(header), p);
        }
        int end = start + size;
        if (end < start || end > p.dataSize()) {
            throw new a_2("Size read is invalid start=" + start + " end=" + end, p);
        }
        return end;
    }

    public static int a(Parcel p, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? p.readInt() : header >>> 16;
    }

    public static void a(Parcel p, int header, int required) {
        int size = a(p, header);
        if (size != required) {
            throw new a_2("Expected size " + required + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", p);
        }
    }

    public static int c(Parcel p, int header) {
        a(p, header, 4);
        return p.readInt();
    }

    public static long d(Parcel p, int header) {
        a(p, header, 8);
        return p.readLong();
    }

    public static String e(Parcel p, int header) {
        int size = a(p, header);
        if (size == 0) return null;
        int start = p.dataPosition();
        String s = p.readString();
        p.setDataPosition(start + size);
        return s;
    }

    public static void b(Parcel p, int header) {
        int size = a(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }
}
