/*
 * Converts GetServiceRequest to and from a parcel using numbered fields. writeGetServiceRequest
 * writes ids 1 to 8 and 10 to 15 between beginObjectHeader and finishObjectHeader.
 * createFromParcel reads those same ids in a loop until the end position and passes them to the
 * constructor. Id 9 is neither written nor read. Both methods must agree on each id and its type,
 * or a value lands in the wrong constructor argument.
 */
package common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import parcel.ParcelWriter;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    public static void writeGetServiceRequest(GetServiceRequest obj, Parcel dest, int flags) {
        // The returned start position is what finishObjectHeader needs at the end to complete the
        // header.
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, obj.OooOOo0);
        ParcelWriter.writeInt(dest, 2, obj.OooOOo);
        ParcelWriter.writeInt(dest, 3, obj.OooOOoo);
        ParcelWriter.writeString(dest, 4, obj.OooOo00, false);
        ParcelWriter.writeIBinder(dest, 5, obj.OooOo0, false);
        ParcelWriter.writeTypedArray(dest, 6, obj.OooOo0O, flags, false);
        ParcelWriter.writeBundle(dest, 7, obj.OooOo0o, false);
        ParcelWriter.writeParcelable(dest, 8, obj.OooOo, flags, false);
        ParcelWriter.writeTypedArray(dest, 10, obj.OooOoO0, flags, false);
        ParcelWriter.writeTypedArray(dest, 11, obj.OooOoO, flags, false);
        ParcelWriter.writeBoolean(dest, 12, obj.OooOoOO);
        ParcelWriter.writeInt(dest, 13, obj.OooOoo0);
        ParcelWriter.writeBoolean(dest, 14, obj.OooOoo);
        // Id 15 is written from the o0000OOo() method rather than directly from a field.
        ParcelWriter.writeString(dest, 15, obj.o0000OOo(), false);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        // If an id is missing, the scope array defaults to GetServiceRequest.OooOooo, the bundle
        // to a new empty Bundle, and both feature arrays to GetServiceRequest.Oooo000.
        Scope[] scopeArr = GetServiceRequest.OooOooo;
        Bundle bundle = new Bundle();
        Feature[] featureArr = GetServiceRequest.Oooo000;
        Feature[] featureArr2 = featureArr;
        String str = null;
        IBinder iBinder = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        Account account = null;
        boolean z = false;
        boolean z2 = false;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    // Id 2 fills i3 and id 3 fills i2, and the constructor receives (i, i3, i2,
                    // ...), so ids 1, 2 and 3 reach its first three arguments in that order.
                    i = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    i3 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 3:
                    i2 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 4:
                    str = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 5:
                    iBinder = SafeParcelReader.OoooOo0(parcel, header);
                    break;
                case 6:
                    scopeArr = SafeParcelReader.Oooo0OO(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.OooO0oO(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.OooOoo(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    featureArr = SafeParcelReader.Oooo0OO(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    featureArr2 = SafeParcelReader.Oooo0OO(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    z = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 13:
                    i4 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 14:
                    z2 = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 15:
                    str2 = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                // Unknown ids, including 9, assign nothing and pass their header to
                // SafeParcelReader.Oooooo.
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        // The arguments follow id order, from 1 to 8 and then 10 to 15.
        return new GetServiceRequest(i, i3, i2, str, iBinder, scopeArr, bundle, account, featureArr, featureArr2, z, i4, z2, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }
}
