/*
 * Rebuilds a WakeLockEvent from a parcel by reading tagged fields up to the end position, storing
 * each by field id in a local and then passing all fifteen locals to the constructor. Any id not
 * listed in the switch, such as 3, 7 or 9, goes to SafeParcelReader.Oooooo, and absent fields keep
 * null, 0, 0.0f or false.
 */
package connection.tracker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        float f = 0.0f;
        ArrayList<String> arrayList = null;
        String str6 = null;
        int i = 0;
        int i2 = 0;
        boolean z = false;
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            // Field types: ids 1, 5, 11 and 14 are ints; 2, 8 and 16 are longs; 4, 10, 12, 13 and
            // 17 are strings; 6 is a string list; 15 is a float; and 18 is a boolean.
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    i2 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    j = SafeParcelReader.Ooooo0o(parcel, header);
                    break;
                case 4:
                    str = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 5:
                    i = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 6:
                    arrayList = SafeParcelReader.Oooo0(parcel, header);
                    break;
                case 8:
                    j3 = SafeParcelReader.Ooooo0o(parcel, header);
                    break;
                case 10:
                    str3 = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 11:
                    i3 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 12:
                    str2 = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 13:
                    str6 = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 14:
                    i4 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 15:
                    f = SafeParcelReader.o000oOoO(parcel, header);
                    break;
                case 16:
                    j2 = SafeParcelReader.Ooooo0o(parcel, header);
                    break;
                case 17:
                    str4 = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 18:
                    z = SafeParcelReader.Oooo(parcel, header);
                    break;
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        // The constructor order differs from field-id order: it takes ids 1, 2, 11, 4, 5, 6, 12,
        // 8, 14, 10, 13, 15, 16, 17, 18. Adding a field means updating both the switch and this
        // argument list in the matching position.
        return new WakeLockEvent(i2, j, i3, str, i, arrayList, str2, j3, i4, str3, str6, f, j2, str4, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new WakeLockEvent[i];
    }
}
