/*
 * Rebuilds a zav from a Parcel by reading field headers until the end offset from OoooooO and
 * assigning each recognised field id to a local. Ids 1 to 5 map to the version code, binder,
 * connection result and two flags. These go to the zav constructor in that order, and newArray
 * supplies typed arrays.
 */
package common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

public final class ResolveAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        ConnectionResult connectionResult = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int versionCode = 0;
        // Fields may arrive in any order. A repeated id overwrites the earlier value, and a
        // missing one stays at 0, null or false.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    versionCode = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.OoooOo0(parcel, header);
                    break;
                case 3:
                    connectionResult = SafeParcelReader.OooOoo(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    firstFlag = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.Oooo(parcel, header);
                    break;
                default:
                    // Any other id goes to Oooooo with its header and leaves every local
                    // unchanged.
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new zav(versionCode, binder, connectionResult, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zav[i];
    }
}
