/*
 * Writes and reads WakeLockEvent in the safeparcel layout, where each field is tagged by a numeric
 * id. The static writer opens an enclosing header, writes each event field under its id, and
 * closes the header using the saved start position. createFromParcel reads headers until the
 * recorded end, dispatching on the id in each header's low 16 bits and skipping ids it does not
 * know. It then checks that reading stopped exactly at the end before it builds the event.
 */
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;

import java.util.ArrayList;
import java.util.List;

public final class h
  implements Parcelable.Creator<WakeLockEvent>
{
  static void a(WakeLockEvent event, Parcel parcel)
  {
    // The returned start position is kept so the closing call at the end can complete the
    // enclosing header.
    int start = com.google.android.gms.common.internal.safeparcel.b.a(parcel, 20293);
    com.google.android.gms.common.internal.safeparcel.b.b(parcel, 1, event.a);
    com.google.android.gms.common.internal.safeparcel.b.a(parcel, 2, event.b);
    com.google.android.gms.common.internal.safeparcel.b.a(parcel, 4, event.d);
    com.google.android.gms.common.internal.safeparcel.b.b(parcel, 5, event.e);
    List<String> stringList = event.f;
    // A null list writes no field 6 at all, so the reader leaves its list null.
    if (stringList != null)
    {
      int listStart = com.google.android.gms.common.internal.safeparcel.b.a(parcel, 6);
      parcel.writeStringList(stringList);
      com.google.android.gms.common.internal.safeparcel.b.b(parcel, listStart);
    }
    com.google.android.gms.common.internal.safeparcel.b.a(parcel, 8, event.h_3);
    com.google.android.gms.common.internal.safeparcel.b.a(parcel, 10, event.j);
    com.google.android.gms.common.internal.safeparcel.b.b(parcel, 11, event.c);
    com.google.android.gms.common.internal.safeparcel.b.a(parcel, 12, event.g);
    com.google.android.gms.common.internal.safeparcel.b.a(parcel, 13, event.k);
    com.google.android.gms.common.internal.safeparcel.b.b(parcel, 14, event.i);
    float floatValue = event.l;
    // The float is written by hand: a header for field 15 with size 4, then the four-byte value,
    // which the reader checks at case 15.
    com.google.android.gms.common.internal.safeparcel.b.a(parcel, 15, 4);
    parcel.writeFloat(floatValue);
    com.google.android.gms.common.internal.safeparcel.b.a(parcel, 16, event.m);
    com.google.android.gms.common.internal.safeparcel.b.b(parcel, start);
  }

  @Override
  public WakeLockEvent createFromParcel(Parcel parcel) {
      int intField1 = 0;
      long longField2 = 0L;
      int intField11 = 0;
      String stringField4 = null;
      int intField5 = 0;
      ArrayList<String> stringList6 = null;
      String stringField12 = null;
      long longField8 = 0L;
      int intField14 = 0;
      String stringField10 = null;
      String stringField13 = null;
      float floatField15 = 0.0F;
      long longField16 = 0L;
      int end = a.a(parcel);
      while (parcel.dataPosition() < end){
          int header = parcel.readInt();
          // The low 16 bits hold the field id; ids 3, 7 and 9 are never written and, like any
          // unknown id, fall to the default skip.
          switch (0xFFFF & header){
            case 1:
                intField1 = a.c(parcel, header);
                break;
            case 2:
                longField2 = a.d(parcel, header);
                break;
            case 4:
                stringField4 = a.e(parcel, header);
                break;
            case 5:
                intField5 = a.c(parcel, header);
                break;
            case 6:
                int size = a.a(parcel, header);
                int position = parcel.dataPosition();
                // A zero-size field gives a null list; otherwise the position is reset to field
                // start plus size, so reading resumes right after the field.
                if (size == 0){
                    stringList6 = null;
                }else{
                    stringList6 = parcel.createStringArrayList();
                    parcel.setDataPosition(size + position);
                }
                break;
            case 8:
                longField8 = a.d(parcel, header);
                break;
            case 10:
                stringField10 = a.e(parcel, header);
                break;
            case 11:
            intField11 = a.c(parcel, header);
            break;
            case 12:
                stringField12 = a.e(parcel, header);
                break;
            case 13:
                stringField13 = a.e(parcel, header);
                break;
            case 14:
                intField14 = a.c(parcel, header);
                break;
            case 15:
                a.a(parcel, header, 4);
                floatField15 = parcel.readFloat();
                break;
            case 16:
                longField16 = a.d(parcel, header);
                break;
             default:
                 a.b(parcel, header);
             }
          }
          // A position other than the recorded end means the sizes did not match the data, so no
          // event is built.
          if (parcel.dataPosition() != end)
        {
             throw new a.a_2("Overread allowed size end=" + end, parcel);
        }
         else
        {
             // Argument order is not id order: the third argument is field 11 and the seventh is
             // field 12, following the writer's event fields a to m.
             return new WakeLockEvent(intField1, longField2, intField11, stringField4, intField5, stringList6, stringField12, longField8, intField14, stringField10, stringField13, floatField15, longField16);
        }
      }

  @Override
  public WakeLockEvent[] newArray(int size)
  {
    return new WakeLockEvent[size];
  }
}
