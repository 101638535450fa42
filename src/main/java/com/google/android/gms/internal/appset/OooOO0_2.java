/*
 * Callback for an app set ID request: it receives a status and an info object that may be null.
 */
package com.google.android.gms.internal.appset;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public interface OooOO0_2 extends IInterface {
    void o000Ooo(Status status, @Nullable zzc appSetIdInfo) throws RemoteException;

}
