/*
 * Base for typed service clients that carry a ClientSettings. Each constructor hands the context,
 * a looper or handler, the shared ConnectionManager and the availability helper to BaseClient. It
 * then keeps the settings, their account and the validated allScopes. Subclasses may override
 * expandScopes to trim scopes, but validateScopes rejects any result holding a scope absent from
 * the input. Scopes count as required only when requiresSignIn holds.
 */
package common.internal;

import annotations.PublicApi;

import account.picker.ApiAvailabilityHelper;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.compat.SkipMarker;

import apiclient.internal.ConnectionCallbacks;
import apiclient.internal.ConnectionFailureListener;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

@PublicApi
public abstract class GmsClient<T extends IInterface> extends BaseClient<T> implements com.google.android.gms.common.api.OooO00o_2.OooOO0_2, ConnectionState
{
    @Nullable
    public static volatile Executor sExecutor;
    public final ClientSettings clientSettings;
    public final Set<Scope> scopes;
    @Nullable
    public final Account account;
    
    @PublicApi
    @SkipMarker
    public GmsClient(@NonNull final Context context, @NonNull final Handler handler, final int n, @NonNull final ClientSettings clientSettings) {
        // This handler-based path passes no callbacks and no attribution tag to BaseClient, and it
        // null-checks the settings explicitly through Preconditions.
        super(context, handler, ConnectionManager.getInstance(context), ApiAvailabilityHelper.getDefault(), n, null, null);
        this.clientSettings = Preconditions.checkNotNull(clientSettings);
        this.account = clientSettings.getAccount();
        // validateScopes calls the overridable expandScopes from the constructor, so an override
        // runs before the subclass's own field initializers.
        this.scopes = this.validateScopes(clientSettings.getAllScopes());
    }
    
    @Override
    @PublicApi
    @NonNull
    public Set<Scope> getRequiredScopes() {
        // requiresSignIn is inherited; when it is false, an immutable empty set is returned
        // instead of the validated scopes.
        if (this.requiresSignIn()) {
            return this.scopes;
        }
        return Collections.emptySet();
    }
    
    @Override
    @PublicApi
    @NonNull
    public Feature[] getRequiredFeatures() {
        // By default no features are required; a fresh empty array is returned on each call.
        return new Feature[0];
    }
    
    @Override
    @Nullable
    public final Executor getBindExecutor() {
        return null;
    }
    
    @Override
    @PublicApi
    @NonNull
    public final Set<Scope> getScopes() {
        return this.scopes;
    }
    
    @PublicApi
    @NonNull
    public final ClientSettings getClientSettings() {
        return this.clientSettings;
    }
    
    @PublicApi
    @NonNull
    public Set<Scope> expandScopes(@NonNull final Set<Scope> set) {
        // The default returns its input unchanged, which always passes validateScopes.
        return set;
    }
    
    // Subclasses may only narrow the scope set, never add scopes to it.
    public final Set<Scope> validateScopes(@NonNull final Set<Scope> set) {
        // Example: with input {A, B}, an override returning {A} passes, while one returning {A, C}
        // throws because C is not in the input. An empty result is accepted.
        final Set<Scope> expandScopes = this.expandScopes(set);
        final Iterator<Scope> iterator = expandScopes.iterator();
        while (iterator.hasNext()) {
            if (!set.contains(iterator.next())) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return expandScopes;
    }
    
    @Override
    @Nullable
    public final Account getAccount() {
        return this.account;
    }
    
    @PublicApi
    public GmsClient(@NonNull final Context context, @NonNull final Looper looper, final int n, @NonNull final ClientSettings clientSettings) {
        this(context, looper, ConnectionManager.getInstance(context), ApiAvailabilityHelper.getDefault(), n, clientSettings, null, null);
    }
    
    @Deprecated
    @PublicApi
    public GmsClient(@NonNull final Context context, @NonNull final Looper looper, final int n, @NonNull final ClientSettings clientSettings, @NonNull final com.google.android.gms.common.api.OooO0OO_2.OooO0O0_2 apiConnectionCallbacks, @NonNull final com.google.android.gms.common.api.OooO0OO_2.OooO0OO_3 apiConnectionFailedListener) {
        // The older callback types are cast to the current interfaces, so arguments that do not
        // implement them fail with ClassCastException before construction.
        this(context, looper, n, clientSettings, (ConnectionCallbacks)apiConnectionCallbacks, (ConnectionFailureListener)apiConnectionFailedListener);
    }
    
    @PublicApi
    public GmsClient(@NonNull final Context context, @NonNull final Looper looper, final int n, @NonNull final ClientSettings clientSettings, @NonNull final ConnectionCallbacks connectionCallbacks, @NonNull final ConnectionFailureListener connectionFailureListener) {
        // Both callbacks are null-checked here, so only the other constructors can reach
        // BaseClient without callbacks.
        this(context, looper, ConnectionManager.getInstance(context), ApiAvailabilityHelper.getDefault(), n, clientSettings, Preconditions.checkNotNull(connectionCallbacks), Preconditions.checkNotNull(connectionFailureListener));
    }
    
    @SkipMarker
    public GmsClient(@NonNull final Context context, @NonNull final Looper looper, @NonNull final ConnectionManager connectionManager, @NonNull final ApiAvailabilityHelper apiAvailabilityHelper, final int n, @NonNull final ClientSettings clientSettings, @Nullable final ConnectionCallbacks connectionCallbacks, @Nullable final ConnectionFailureListener connectionFailureListener) {
        // Non-null callbacks are wrapped before they reach BaseClient, while null ones stay null.
        // The attribution tag is read from the settings.
        super(context, looper, connectionManager, apiAvailabilityHelper, n, (connectionCallbacks == null) ? null : new ConnectionCallbacksWrapper(connectionCallbacks), (connectionFailureListener == null) ? null : new ConnectionFailureListenerWrapper(connectionFailureListener), clientSettings.getAttributionTag());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        this.scopes = this.validateScopes(clientSettings.getAllScopes());
    }
}
