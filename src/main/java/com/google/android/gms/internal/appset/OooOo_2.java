/*
 * Body of the remote call for the app set ID task. Given the connected client and the task's
 * completion source, it sends the service a request whose two fields are null, together with a
 * callback that will complete that task.
 */
package com.google.android.gms.internal.appset;

import android.os.RemoteException;

import apiclient.internal.RemoteBiConsumer;

import com.google.android.gms.appset.zza;

import tasks.TaskCompletionSource;

public final class OooOo_2 implements RemoteBiConsumer {
    public final o000oOoO_2 OooO00o;

    public OooOo_2(o000oOoO_2 client) {
        this.OooO00o = client;
    }

    @Override
    public final void accept(Object callback, Object taskCompletionSource) throws RemoteException {
        o000oOoO_2 client = this.OooO00o;
        TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) taskCompletionSource;
        ((OooOO0O_2) ((OooO0o_2) callback).getService()).Oooo0o0(new zza(null, null), new Oooo0_2(client, taskCompletionSource2));
    }
}
