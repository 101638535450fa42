/*
 * Client-side proxy for the IGoogleCertificatesApi interface. Each method writes its request into
 * a Parcel, sends it with a fixed transaction code through OooOooo, and decodes the reply. The two
 * package checks pass a zzo and receive a zzq. The certificate check sends a zzs plus an
 * ObjectWrapper and gets a boolean, and the two availability queries take no arguments. Every
 * method recycles its reply Parcel after decoding, so results must be read out first.
 */
package common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.lifecycle.ObjectWrapper;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public final class CertificatesProxy extends com.google.android.gms.internal.common.OooO00o_2 implements GmsServiceBroker {


    public CertificatesProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }


    @Override
    public final zzq queryPackageVerified(zzo request) throws RemoteException {
        Parcel parcel = o0000OOO();
        com.google.android.gms.internal.common.OooOOOO_2.OooO0Oo(parcel, request);
        // queryPackageVerified uses code 8 and checkPackageVerified uses code 6; swapping them
        // would call the other remote operation with the same argument shape.
        Parcel reply = OooOooo(8, parcel);
        // The reply is unparcelled with zzq.CREATOR, and the cast relies on that creator producing
        // zzq.
        zzq result = (zzq) com.google.android.gms.internal.common.OooOOOO_2.OooO00o(reply, zzq.CREATOR);
        reply.recycle();
        return result;
    }


    @Override
    public final zzq checkPackageVerified(zzo request) throws RemoteException {
        Parcel parcel = o0000OOO();
        com.google.android.gms.internal.common.OooOOOO_2.OooO0Oo(parcel, request);
        Parcel reply = OooOooo(6, parcel);
        zzq result = (zzq) com.google.android.gms.internal.common.OooOOOO_2.OooO00o(reply, zzq.CREATOR);
        reply.recycle();
        return result;
    }


    @Override
    public final boolean isCertificateTrusted(zzs query, ObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = o0000OOO();
        com.google.android.gms.internal.common.OooOOOO_2.OooO0Oo(parcel, query);
        // The zzs query is written before the wrapper, and both go into one request Parcel in that
        // order.
        com.google.android.gms.internal.common.OooOOOO_2.OooO0o(parcel, wrapper);
        Parcel reply = OooOooo(5, parcel);
        boolean result = com.google.android.gms.internal.common.OooOOOO_2.OooO0oO(reply);
        reply.recycle();
        return result;
    }


    @Override
    public final boolean isQueryAvailable() throws RemoteException {
        // isQueryAvailable (code 9) and isCheckAvailable (code 7) send an empty request and read
        // back only a boolean.
        Parcel parcel = OooOooo(9, o0000OOO());
        boolean result = com.google.android.gms.internal.common.OooOOOO_2.OooO0oO(parcel);
        parcel.recycle();
        return result;
    }


    @Override
    public final boolean isCheckAvailable() throws RemoteException {
        Parcel parcel = OooOooo(7, o0000OOO());
        boolean result = com.google.android.gms.internal.common.OooOOOO_2.OooO0oO(parcel);
        parcel.recycle();
        return result;
    }
}
