/*
 * Keeps a set of ApiKeys per activity, bound to that activity's lifecycle fragment, and reports
 * itself to an OooO0o_2 manager. addApiKey finds the helper already registered on the fragment
 * under the "ConnectionlessLifecycleHelper" tag, or creates one, which registers itself in its
 * constructor. It then adds the key and hands the helper to the manager. The lifecycle overrides
 * hand the helper to the manager again while it holds keys, and OooOO0o passes it to OooO0o0.
 * Resolution outcomes are forwarded to the manager.
 */
package apiclient.internal;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.OooO0o_2;

import account.picker.ApiAvailabilityHelper;
import common.internal.Preconditions;
import testing.ExposedForTesting;

public final class ConnectionlessLifecycleHelper extends AutoManageHelper
{
    public final ArraySet<ApiKey<?>> apiKeys;
    public final OooO0o_2 apiManager2;
    
    @ExposedForTesting
    public ConnectionlessLifecycleHelper(final LifecycleFragment lifecycleFragment, final OooO0o_2 apiManager2, final ApiAvailabilityHelper apiAvailabilityHelper) {
        super(lifecycleFragment, apiAvailabilityHelper);
        this.apiKeys = new ArraySet<ApiKey<?>>();
        this.apiManager2 = apiManager2;
        // Registering here is what lets getCallbackOrNull find this helper on later addApiKey
        // calls for the same activity.
        this.OooOOo0.addCallback("ConnectionlessLifecycleHelper", this);
    }
    
    @MainThread
    public static void addApiKey(final Activity activity, final OooO0o_2 apiManager, final ApiKey<?> apiKey) {
        final LifecycleFragment fragment = LifecycleCallback.OooO0Oo(activity);
        ConnectionlessLifecycleHelper connectionlessLifecycleHelper;
        if ((connectionlessLifecycleHelper = fragment.getCallbackOrNull("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class)) == null) {
            connectionlessLifecycleHelper = new ConnectionlessLifecycleHelper(fragment, apiManager, ApiAvailabilityHelper.getInstance());
        }
        Preconditions.checkNotNull(apiKey, "ApiKey cannot be null");
        // ArraySet keeps a single entry for a key that is added twice, but the manager is still
        // given the helper on every call.
        connectionlessLifecycleHelper.apiKeys.add(apiKey);
        apiManager.OooO0Oo(connectionlessLifecycleHelper);
    }
    
    public final void reportIfNotEmpty() {
        // With an empty set nothing has been added yet, so the manager is not told about this
        // helper.
        if (!this.apiKeys.isEmpty()) {
            this.apiManager2.OooO0Oo(this);
        }
    }
    
    @Override
    public final void onResolutionFailed(final ConnectionResult connectionResult, final int n) {
        this.apiManager2.Oooo0o(connectionResult, n);
    }
    
    @Override
    public final void onErrorsResolved() {
        this.apiManager2.OooO0O0();
    }
    
    @Override
    public final void OooO() {
        super.OooO();
        this.reportIfNotEmpty();
    }
    
    @Override
    public final void OooOO0O() {
        super.OooOO0O();
        this.reportIfNotEmpty();
    }
    
    @Override
    public final void OooOO0o() {
        super.OooOO0o();
        // Unlike the other lifecycle overrides, this one hands the helper to OooO0o0 whether or
        // not it holds any keys.
        this.apiManager2.OooO0o0(this);
    }
    
    public final ArraySet<ApiKey<?>> getApiKeys() {
        return this.apiKeys;
    }
}
