/*
 * Rebuilds a FavaDiagnosticsEntity from a Parcel written in the safe-parcel format.
 * createFromParcel reads the object header to learn where the object ends, then reads field
 * headers until that position, choosing by field id: ids 1 and 3 are ints, id 2 is a string, and
 * other ids are skipped.
 */
package diagnostics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is absent from the parcel keeps its default here: 0, null or 0.
        int field1 = 0;
        String field2 = null;
        int field3 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Skipping moves the position past the unknown field's payload, so the
                        // loop resumes at the next header.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field3 = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    field2 = SafeParcelReader.createString(parcel, header);
                }
            } else {
                field1 = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end position rather than past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order matches the field ids 1, 2 and 3.
        return new FavaDiagnosticsEntity(field1, field2, field3);
    }

    @Override 
    public final Object[] newArray(int i) {
        return new FavaDiagnosticsEntity[i];
    }
}
