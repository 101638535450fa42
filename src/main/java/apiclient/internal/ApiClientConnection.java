/*
 * Ties one client and its key to a manager through the sign-in flow. A successful sign-in stores
 * an account accessor and a scope set. The remote service is requested only after both are stored
 * and setAccessorReady has set the ready flag. Sign-in failures go to whatever the manager's map
 * holds for apiKey, while connection failures are posted as a ConnectionFailureNotifier. The
 * static accessors let other code read the client and key and trigger the request.
 */
package apiclient.internal;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.OooO0o_2;
import com.google.android.gms.common.api.internal.o00oO0o_2;
import com.google.android.gms.common.internal.OooO0O0_2;

import java.util.Set;

import common.internal.ClientCallbacks;

public final class ApiClientConnection implements ClientCallbacks.ConnectionFailedListener, SignInCallbacks
{
    /**
     * Null until onSignInSuccess receives a non-null accessor, and requestRemoteService does
     * nothing while it stays null.
     */
    @Nullable
    public OooO0O0_2 accountAccessor;
    public final ApiKey<?> apiKey;
    public final OooO00o_2.OooOO0_2 client;
    public final OooO0o_2 manager;
    /**
     * Set only through setAccessorReady, and together with accountAccessor it gates
     * requestRemoteService.
     */
    public boolean accessorReady;
    @Nullable
    public Set<Scope> scopes;
    
    public ApiClientConnection(final OooO0o_2 manager, final OooO00o_2.OooOO0_2 client, final ApiKey apiKey) {
        this.accountAccessor = null;
        this.scopes = null;
        this.accessorReady = false;
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }
    
    public static OooO00o_2.OooOO0_2 getClient(final ApiClientConnection apiClientConnection) {
        return apiClientConnection.client;
    }
    
    // The flag argument is ignored; the connection is always marked ready.
    public static void setAccessorReady(final ApiClientConnection apiClientConnection, final boolean ready) {
        apiClientConnection.accessorReady = true;
    }
    
    public static ApiKey getApiKey(final ApiClientConnection apiClientConnection) {
        return apiClientConnection.apiKey;
    }
    
    public static void requestRemoteServiceFor(final ApiClientConnection apiClientConnection) {
        apiClientConnection.requestRemoteService();
    }
    
    @WorkerThread
    public final void requestRemoteService() {
        // Both conditions must hold. If sign-in succeeds before the flag is set, nothing is
        // requested, because setting the flag does not call this method; it has to be run again
        // afterwards, for example through requestRemoteServiceFor.
        if (this.accessorReady && this.accountAccessor != null) {
            this.client.getRemoteService(this.accountAccessor, this.scopes);
        }
    }
    
    @Override
    public final void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        // The failure is not handled on the calling thread but wrapped with this connection in a
        // ConnectionFailureNotifier and passed to post on the object from OooO0o_2.OooOOoo.
        OooO0o_2.OooOOoo(this.manager).post(new ConnectionFailureNotifier(this, connectionResult));
    }
    
    @Override
    @WorkerThread
    public final void onSignInFailed(final ConnectionResult connectionResult) {
        // The key is looked up in the map returned by OooO0o_2.Oooo00O, and when there is no entry
        // the failure is dropped.
        final o00oO0o_2 apiClient = (o00oO0o_2) OooO0o_2.Oooo00O(this.manager).get(this.apiKey);
        if (apiClient != null) {
            apiClient.Oooo00O(connectionResult);
        }
    }
    
    @Override
    @WorkerThread
    public final void onSignInSuccess(@Nullable final OooO0O0_2 accountAccessor, @Nullable final Set<Scope> scopes) {
        // A null accessor or null scope set counts as a failure. It is logged through Log.wtf and
        // turned into a ConnectionResult with code 4, and the stored fields are left unchanged.
        if (accountAccessor == null || scopes == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            this.onSignInFailed(new ConnectionResult(4));
            return;
        }
        this.accountAccessor = accountAccessor;
        this.scopes = scopes;
        this.requestRemoteService();
    }
}
