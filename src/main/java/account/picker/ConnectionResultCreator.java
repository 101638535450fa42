/*
 * Rebuilds a ConnectionResult from a parcel in the SafeParcel field format: it reads field headers
 * up to the recorded end, assigns the version, status code, resolution and message by field id,
 * and then constructs the result.
 */
package account.picker;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End offset of this object's data; reading stops there.
        int end = SafeParcelReader.OoooooO(parcel);
        int versionCode = 0;
        PendingIntent resolution = null;
        String message = null;
        int statusCode = 0;
        // Fields can arrive in any order, and each header's id picks the target; a field that is
        // absent keeps its default of 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            int fieldId = SafeParcelReader.Oooo0oo(header);
            switch (fieldId) {
                case 1:
                    versionCode = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    statusCode = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 3:
                    resolution = SafeParcelReader.OooOoo(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    message = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                default:
                    // Fields this version does not know are skipped.
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new ConnectionResult(versionCode, statusCode, resolution, message);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the given size for Parcelable arrays; every element starts as null.
        return new ConnectionResult[i];
    }
}
