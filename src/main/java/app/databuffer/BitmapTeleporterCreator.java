/*
 * Rebuilds a BitmapTeleporter from a safe-parcel encoded Parcel. The object header gives the end
 * position, and field headers are read until that position. Field 1 becomes the version code,
 * field 2 a ParcelFileDescriptor and field 3 the type.
 */
package app.databuffer;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BitmapTeleporterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        int type = 0;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Unrecognised field ids are skipped rather than rejected. Fields that
                        // never appear keep their defaults of 0 or null, and the constructor
                        // receives those defaults.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        type = SafeParcelReader.readInt(parcel, header);
                    }
                }
                else {
                    parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                }
            }
            else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Verifies the read position landed exactly on the object end before the result is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BitmapTeleporter(versionCode, parcelFileDescriptor, type);
    }

    @Override
    public final Object[] newArray(final int n) {
        // Returns a typed BitmapTeleporter array so array readers get the concrete element type.
        return new BitmapTeleporter[n];
    }
}
