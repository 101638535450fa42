/*
 * Rebuilds a RootTelemetryConfiguration from a Parcel by reading field headers up to the end
 * offset and switching on each field id. Ids 1 to 5 fill a version code, two booleans and two
 * ints. These go to the constructor in id order, and newArray supplies typed arrays.
 */
package common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        boolean secondEnabled = false;
        boolean firstEnabled = false;
        int secondValue = 0;
        int firstValue = 0;
        int versionCode = 0;
        // The order of fields in the parcel does not matter. A repeated id keeps its last value
        // and an absent one stays false or 0, so a parcel with only ids 1 and 4 yields both flags
        // false and secondValue 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    versionCode = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    firstEnabled = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 3:
                    secondEnabled = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 4:
                    firstValue = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 5:
                    secondValue = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new RootTelemetryConfiguration(versionCode, firstEnabled, secondEnabled, firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RootTelemetryConfiguration[i];
    }
}
