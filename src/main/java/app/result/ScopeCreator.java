/*
 * Rebuilds a Scope from a safe-parcel stream. After validating the header, which gives the end
 * position, it reads fields until that position. Field 1 is the int version and field 2 the
 * string; any other id is skipped. A field absent from the parcel keeps its default of 0 or null.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.createString(parcel, header);
            }
        }
        // Confirms the reads ended exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Scope(version, value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Used by Parcelable to allocate typed arrays of the given size.
        return new Scope[size];
    }
}
