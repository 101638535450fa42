/*
 * Rebuilds a zzj from a parcel by walking tagged fields until the end position returned by
 * SafeParcelReader.OoooooO. Field ids 1 to 4 are stored as a Bundle, a Feature array, an int and a
 * ConnectionTelemetryConfiguration, and fields absent from the parcel keep their null or 0
 * defaults.
 */
package common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzj;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        Feature[] featureArr = null;
        Bundle bundle = null;
        int i = 0;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            int fieldId = SafeParcelReader.Oooo0oo(header);
            if (fieldId == 1) {
                bundle = SafeParcelReader.OooO0oO(parcel, header);
            } else if (fieldId == 2) {
                featureArr = SafeParcelReader.Oooo0OO(parcel, header, Feature.CREATOR);
            } else if (fieldId == 3) {
                i = SafeParcelReader.OoooOoO(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.Oooooo(parcel, header);
            } else {
                connectionTelemetryConfiguration = SafeParcelReader.OooOoo(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new zzj(bundle, featureArr, i, connectionTelemetryConfiguration);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Java initialises every element of the new array to null.
        return new zzj[i];
    }
}
