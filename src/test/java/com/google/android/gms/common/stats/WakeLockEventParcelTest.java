/*
 * Checks WakeLockEvent's parcel form under Robolectric. It covers a round trip through
 * writeParcelable and readParcelable, and through h.a followed by a CREATOR read, for a full list
 * and a null one. It also checks that a field id the reader does not know is passed over, and that
 * a field or object length that does not match what is read raises a.a_2. Every read goes through
 * read(), which rewinds to position 0 first, so each test writes the whole parcel before reading
 * it.
 */
package com.google.android.gms.common.stats;

import static org.junit.Assert.*;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.b;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WakeLockEventParcelTest {

    /**
     * Every constructor argument is fixed except the list, so two events built here differ only in
     * it.
     */
    private static WakeLockEvent event(java.util.List<String> list) {
        return new WakeLockEvent(1, 2L, 3, "tag", 5, list, "pkg", 8L, 9, "host", "reason", 0.5f, 13L);
    }

    private static WakeLockEvent read(Parcel p) {
        p.setDataPosition(0);
        return WakeLockEvent.CREATOR.createFromParcel(p);
    }

    @Test
    public void roundTripsEveryFieldAndNullList() {
        WakeLockEvent full = event(Arrays.asList("x", "y"));
        Parcel p = Parcel.obtain();
        p.writeParcelable(full, 0);
        p.setDataPosition(0);
        assertEquals(full, p.readParcelable(WakeLockEvent.class.getClassLoader()));

        for (WakeLockEvent e : new WakeLockEvent[] {full, event(null)}) {
            Parcel q = Parcel.obtain();
            h.a(e, q);
            WakeLockEvent back = read(q);
            assertEquals(e, back);
            // Reading must end exactly where the written data ends, leaving no unread bytes.
            assertEquals(q.dataSize(), q.dataPosition());
            assertEquals(e.f == null, back.f == null);
        }
    }

    @Test
    public void skipsUnknownFields() {
        Parcel p = Parcel.obtain();
        int start = b.a(p, 20293);
        // Field 99 comes first; the asserts below show that fields 4 and 1, written after it, are
        // still read.
        b.a(p, 99, "unknown field");
        b.a(p, 4, "tag");
        b.b(p, 1, 7);
        b.b(p, start);
        WakeLockEvent e = read(p);
        assertEquals(7, e.a);
        assertEquals("tag", e.d);
    }

    @Test
    public void rejectsSizeMismatches() {
        Parcel p = Parcel.obtain();
        int start = b.a(p, 20293);
        b.a(p, 1, 8); // int field declared as 8 bytes
        p.writeLong(7L);
        b.b(p, start);
        assertThrows(a.a_2.class, () -> read(p));

        Parcel q = Parcel.obtain();
        q.writeInt(0xFFFF0000 | 20293);
        q.writeInt(6); // object ends inside the int field
        b.b(q, 1, 7);
        a.a_2 err = assertThrows(a.a_2.class, () -> read(q));
        assertTrue(err.getMessage(), err.getMessage().startsWith("Overread"));
    }

    @Test
    public void newArrayHasRequestedLength() {
        assertEquals(3, WakeLockEvent.CREATOR.newArray(3).length);
    }
}
