/*
 * Parcel helpers for the app set binder calls. A nullable Parcelable is sent as an int presence
 * flag followed by its fields, and an interface is sent as a strong binder.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class OooO0OO_2 {
    public static final ClassLoader OooO00o = OooO0OO_2.class.getClassLoader();

    public static <T extends Parcelable> T OooO00o(Parcel in, Parcelable.Creator<T> creator) {
        // A zero flag means null, and nothing more is read for that value.
        if (in.readInt() != 0) {
            return creator.createFromParcel(in);
        }
        return null;
    }

    public static void OooO0O0(Parcel out, Parcelable parcelable) {
        out.writeInt(1);
        parcelable.writeToParcel(out, 0);
    }

    public static void OooO0OO(Parcel out, IInterface iinterface) {
        out.writeStrongBinder((IBinder) iinterface);
    }

}
