/*
 * Builds a CloudMessage from a Parcel. The loop reads field headers until the data position
 * reaches the bound from OoooooO. Field id 1 supplies the Intent via Intent.CREATOR, and any other
 * id is passed to Oooooo. Oooo0oO is then called with that bound before the message is created.
 */
package app.messenger;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CloudMessageCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new CloudMessage[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {

        int parcelStart = SafeParcelReader.OoooooO(parcel);
        // Stays null if field 1 never appears, so the CloudMessage then gets a null intent.
        Intent intent = null;

        while (parcel.dataPosition() < parcelStart) {
            int key = SafeParcelReader.OoooOOo(parcel);

            switch (SafeParcelReader.Oooo0oo(key)) {
            case 1:
                intent = SafeParcelReader.OooOoo(parcel, key, Intent.CREATOR);
                break;
            default:
                SafeParcelReader.Oooooo(parcel, key);
            }
        }

        SafeParcelReader.Oooo0oO(parcel, parcelStart);
        return new CloudMessage(intent);
    }
}
