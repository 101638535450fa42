/*
 * Rebuilds a DataHolder from a safe-parcel encoded Parcel. It walks field headers up to the object
 * end returned by validateObjectHeader and collects the following fields: version code (1000),
 * column names (1), cursor windows (2), status code (3) and a metadata Bundle (4). It then checks
 * the parcel sits exactly at the end, constructs the holder from those parts, and makes one
 * further call on it before returning.
 */
package app.databuffer;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int statusCode = 0;
        String[] columns = null;
        CursorWindow[] windows = null;
        Bundle metadata = null;
        // Field order in the parcel does not matter. Each case stores its value and continues to
        // the next header, and a repeated field id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1000: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 4: {
                    metadata = SafeParcelReader.createBundle(parcel, header);
                    continue;
                }
                case 3: {
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    windows = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                    continue;
                }
                case 1: {
                    columns = SafeParcelReader.createStringArray(parcel, header);
                    continue;
                }
                // Unknown ids are skipped. Any field that never appears keeps its default of 0 or
                // null, and that default is what the constructor receives.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        final DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
        dataHolder.o000();
        return dataHolder;
    }

    @Override
    public final Object[] newArray(final int n) {
        // Returns a typed DataHolder array so array readers get the concrete element type.
        return new DataHolder[n];
    }
}
