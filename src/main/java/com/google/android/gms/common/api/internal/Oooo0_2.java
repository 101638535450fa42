/*
 * Connected-state handler for an o00Ooo_2 client. OooO0oo registers each call with the tracker,
 * looks up its API client by key and runs it, or fails it when that client is down. OooO0oO
 * disconnects, but while results are pending it sets OooO0O0, cancels their final callbacks and
 * returns false. OooOO0 or OooO0O0 later clears that flag, and OooOO0 retries the disconnect.
 */
package com.google.android.gms.common.api.internal;

import apiclient.internal.ClearCallbackTask;
import apiclient.internal.TransformedResultImpl;

import app.result.Result;

import common.internal.Preconditions;

import android.os.Bundle;
import android.os.DeadObjectException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Set;

public final class Oooo0_2 implements o00Oo0_2 {
    public final o00Ooo_2 OooO00o;
    /**
     * True while a disconnect waits for pending results; OooO0oO then returns false without acting
     * again.
     */
    public boolean OooO0O0 = false;

    public Oooo0_2(o00Ooo_2 client) {
        this.OooO00o = client;
    }

    @Override
    public final <A extends com.google.android.gms.common.api.OooO00o_2.OooO0O0_2, T extends OooO0O0_2.OooO00o_2<? extends Result, A>> T OooO0oo(T t) {
        try {
            this.OooO00o.OooOooO.OooOoOO.OooO00o(t);
            o00O0O_2 state = this.OooO00o.OooOooO;
            com.google.android.gms.common.api.OooO00o_2.OooO0OO_2 key = t.OooOoO0();
            com.google.android.gms.common.api.OooO00o_2.OooOO0_2 apiClient = state.OooOOo.get(key);
            // Throws with this message when the call's key has no entry in OooOOo.
            Preconditions.checkNotNull(apiClient, "Appropriate Api was not requested.");
            // A disconnected client whose key is in OooOo0o fails the call with status code 17
            // instead of running it.
            if (!apiClient.isConnected() && this.OooO00o.OooOo0o.containsKey(t.OooOoO0())) {
                t.OooO00o(new Status(17));
            } else {
                t.OooOoOO(apiClient);
            }
        } catch (DeadObjectException unused) {
            // The remote side died, so a task that calls OooO0Oo(1) is queued on the client
            // instead of handling it here.
            this.OooO00o.OooOOoo(new Oooo000_2(this, this));
        }
        return t;
    }

    public final void OooOO0() {
        if (this.OooO0O0) {
            // The flag is cleared first, or the retried OooO0oO below would return false at its
            // guard.
            this.OooO0O0 = false;
            this.OooO00o.OooOooO.OooOoOO.OooO0O0();
            OooO0oO();
        }
    }

    @Override
    public final <A extends com.google.android.gms.common.api.OooO00o_2.OooO0O0_2, R extends Result, T extends OooO0O0_2.OooO00o_2<R, A>> T OooO0o(T t) {
        OooO0oo(t);
        return t;
    }

    @Override
    public final boolean OooO0oO() {
        if (this.OooO0O0) {
            return false;
        }
        Set<TransformedResultImpl> pendingResults = this.OooO00o.OooOooO.OooOoO;
        if (pendingResults != null) {
            if (!pendingResults.isEmpty()) {
                // Pending results defer the disconnect: the flag is set, each final callback is
                // cancelled, and false reports it did not finish.
                this.OooO0O0 = true;
                for (TransformedResultImpl result : pendingResults) {
                    result.cancelFinalCallback();
                }
                return false;
            }
        }
        // No pending results (null or empty): the client's OooOOo gets null and the disconnect
        // completes.
        this.OooO00o.OooOOo(null);
        return true;
    }

    @Override
    public final void OooO00o(@Nullable Bundle bundle) {
    }

    @Override
    public final void OooO0O0() {
        if (this.OooO0O0) {
            this.OooO0O0 = false;
            // Only a deferred disconnect is undone here, by queueing a ClearCallbackTask on the
            // client.
            this.OooO00o.OooOOoo(new ClearCallbackTask(this, this));
        }
    }

    @Override
    public final void OooO0Oo(int cause) {
        this.OooO00o.OooOOo(null);
        // The flag goes along so the receiver knows whether a deferred disconnect was under way.
        this.OooO00o.OooOooo.OooO0O0(cause, this.OooO0O0);
    }

    @Override
    public final void OooO0o0() {
    }

    @Override
    public final void OooO0OO(ConnectionResult connectionResult, com.google.android.gms.common.api.OooO00o_2<?> api, boolean optional) {
    }

    public static o00Ooo_2 OooO(Oooo0_2 connection) {
        return connection.OooO00o;
    }
}
