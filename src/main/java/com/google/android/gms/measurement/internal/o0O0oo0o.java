/*
 * Binder interface to a remote service, extending IInterface. Every one of its 18 methods can
 * throw RemoteException, because the calls may cross a process boundary. Arguments are objects of
 * types zzq, zzaw, zzac or zzli, strings, a long, a Bundle or boolean flags. Eleven methods return
 * nothing. Five return raw Lists. One returns a nullable String and one a nullable byte array.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.List;

public interface o0O0oo0o extends IInterface {
    void OoooO0(zzq appMetadata) throws RemoteException;

    void o000oo0(zzac conditionalEvent, zzq appMetadata) throws RemoteException;

    void o0000OoO(zzq appMetadata) throws RemoteException;

    @Nullable
    String o00Ooo(zzq appMetadata) throws RemoteException;

    /**
     * The Lists returned here and below are raw, so callers must cast the elements themselves.
     */
    List o0000o0O(@Nullable String str, @Nullable String str2, zzq appMetadata) throws RemoteException;

    List o0OO00O(String str, @Nullable String str2, @Nullable String str3) throws RemoteException;

    @Nullable
    byte[] OoooooO(zzaw event, String str) throws RemoteException;

    /**
     * Same string arguments as o0OO00O plus a boolean flag.
     */
    List Ooooo00(String str, @Nullable String str2, @Nullable String str3, boolean z) throws RemoteException;

    @Nullable
    List Oooooo0(zzq appMetadata, boolean z) throws RemoteException;

    List o000OoOo(@Nullable String str, @Nullable String str2, boolean z, zzq appMetadata) throws RemoteException;

    void o0000ooO(long j, @Nullable String str, @Nullable String str2, String str3) throws RemoteException;

    void o0000O(zzaw event, zzq appMetadata) throws RemoteException;

    void o000O0O(zzaw event, String str, @Nullable String str2) throws RemoteException;

    void o000OOoO(zzq appMetadata) throws RemoteException;

    void o000o0O0(zzq appMetadata) throws RemoteException;

    void OooooOo(zzac conditionalEvent) throws RemoteException;

    void OoooOoO(Bundle bundle, zzq appMetadata) throws RemoteException;

    void o000o00o(zzli userAttribute, zzq appMetadata) throws RemoteException;
}
