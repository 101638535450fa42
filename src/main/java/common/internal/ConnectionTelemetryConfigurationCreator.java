/*
 * Rebuilds a ConnectionTelemetryConfiguration from a parcel by reading fields up to the end
 * position returned by SafeParcelReader.OoooooO. SafeParcelReader.Oooo0oo maps each header to a
 * field id from 1 to 6, and that field's value fills one constructor argument. Fields missing from
 * the parcel keep their defaults of null, false or 0.
 */
package common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        boolean z = false;
        boolean z2 = false;
        int[] iArr = null;
        int i = 0;
        int[] iArr2 = null;
        // Fields may arrive in any order, because each one is matched by its id rather than its
        // position.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    rootTelemetryConfiguration = SafeParcelReader.OooOoo(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    z = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 3:
                    z2 = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 4:
                    iArr = SafeParcelReader.OooOo0(parcel, header);
                    break;
                case 5:
                    i = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 6:
                    iArr2 = SafeParcelReader.OooOo0(parcel, header);
                    break;
                // Ids outside 1 to 6 assign nothing and pass the header to
                // SafeParcelReader.Oooooo.
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        // Called with end after the loop and before the object is built.
        SafeParcelReader.Oooo0oO(parcel, end);
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, z, z2, iArr, i, iArr2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ConnectionTelemetryConfiguration[size];
    }
}
