/*
 * Adapts the connection callbacks for one API to a ResultListener. The two connection callbacks
 * are forwarded as they are, and a failure is forwarded with the API and the autoManage flag given
 * at construction. setHelper must be called first, because every callback goes through getHelper.
 */
package apiclient.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.OooO0OO_2;

import common.internal.Preconditions;

public final class ClientConnectionCallbacks implements OooO0OO_2.OooO0O0_2, OooO0OO_2.OooO0OO_3 {
    public final OooO00o_2<?> client;
    public final boolean autoManage;
    @Nullable
    public ResultListener helper;

    public ClientConnectionCallbacks(OooO00o_2<?> data, boolean z) {
        this.client = data;
        this.autoManage = z;
    }

    public final void setHelper(ResultListener helper) {
        this.helper = helper;
    }

    public final ResultListener getHelper() {
        // This check runs on every callback, so a helper that was never set, or was later set to
        // null, makes the callback fail this check.
        Preconditions.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.helper;
    }

    @Override
    public final void OooOooo(int i) {
        getHelper().OooOooo(i);
    }

    @Override
    public final void Oooo0o0(@Nullable Bundle bundle) {
        getHelper().Oooo0o0(bundle);
    }

    @Override
    public final void Oooo0O0(@NonNull ConnectionResult connectionResult) {
        getHelper().onClientResult(connectionResult, this.client, this.autoManage);
    }
}
