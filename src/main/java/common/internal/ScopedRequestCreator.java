/*
 * Rebuilds a zax from a Parcel by reading field headers up to the end offset from OoooooO. Ids 1
 * to 3 are ints for the version code, button size and colour scheme, and id 4 is a Scope array
 * read with Scope.CREATOR. The constructor takes them in id order.
 */
package common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zax;

public final class ScopedRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        int colorScheme = 0;
        int versionCode = 0;
        Scope[] scopes = null;
        int buttonSize = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    versionCode = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    buttonSize = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 3:
                    colorScheme = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 4:
                    // scopes stays null when id 4 is absent, and the zax constructor receives that
                    // null. Other ids go to Oooooo.
                    scopes = SafeParcelReader.Oooo0OO(parcel, header, Scope.CREATOR);
                    break;
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new zax(versionCode, buttonSize, colorScheme, scopes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zax[i];
    }
}
