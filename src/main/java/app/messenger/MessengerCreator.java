/*
 * Creates zzd objects from a Parcel by reading a single strong binder and wrapping it. Arrays are
 * typed as zzd.
 */
package app.messenger;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

public final class MessengerCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new zzd[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {

        IBinder binder = parcel.readStrongBinder();
        return new zzd(binder);
    }
}
