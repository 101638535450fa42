/*
 * Rebuilds a zzaj from a parcel holding a single int as field 1; other field ids go to
 * SafeParcelReader.Oooooo, and a parcel without field 1 yields zzaj(0).
 */
package common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzaj;

public final class IntValueCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            if (SafeParcelReader.Oooo0oo(header) != 1) {
                SafeParcelReader.Oooooo(parcel, header);
            } else {
                // If field 1 appears more than once, the last value read wins.
                i = SafeParcelReader.OoooOoO(parcel, header);
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new zzaj(i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzaj[i];
    }
}
