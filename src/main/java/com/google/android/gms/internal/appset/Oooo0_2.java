/*
 * Binder callback that completes the waiting task. o000Ooo turns the received info into an
 * AppSetIdInfo and passes it, with the status, to ApiTaskUtils.completeTask.
 */
package com.google.android.gms.internal.appset;

import androidx.annotation.Nullable;

import apiclient.internal.ApiTaskUtils;

import appset.AppSetIdInfo;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

import tasks.TaskCompletionSource;

public final class Oooo0_2 extends OooO_2 {
    public final TaskCompletionSource OooOOo0;

    public Oooo0_2(o000oOoO_2 client, TaskCompletionSource taskCompletionSource) {
        this.OooOOo0 = taskCompletionSource;
    }

    @Override
    public final void o000Ooo(Status status, @Nullable zzc info) {
        // A null info gives a null result instead of a NullPointerException.
        ApiTaskUtils.completeTask(status, info != null ? new AppSetIdInfo(info.o0000OOO(), info.zza()) : null, this.OooOOo0);
    }

}
