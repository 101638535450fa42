/*
 * Keeps a set of API clients, each under an int id, and ties their connection to one lifecycle
 * fragment. The helper is registered on the fragment under the key "AutoManageHelper", and
 * getOrCreate looks it up by that same key before it builds a new one. manage and unmanage add and
 * remove clients. The overridden lifecycle methods call OooO0oO on every client, which manage logs
 * as "connecting", or OooO on every client, which unmanage also calls. onFailure drops one client
 * by id and passes the ConnectionResult to that client's failed listener.
 */
package apiclient.internal;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import account.picker.ApiAvailabilityHelper;
import common.internal.Preconditions;

public final class AutoManageHelper2 extends AutoManageHelper
{
    /**
     * Keyed by the id given to manage. Each value holds the client, its id and its optional failed
     * listener.
     */
    public final SparseArray<AutoManageFailureListener> clients;

    public AutoManageHelper2(final LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment, ApiAvailabilityHelper.getInstance());
        this.clients = new SparseArray<AutoManageFailureListener>();
        // Registers under the same key that getOrCreate passes to getCallbackOrNull, so a later
        // getOrCreate on this fragment can find this instance.
        OooOOo0.addCallback("AutoManageHelper", this);
    }

    /**
     * Returns the helper already attached to the fragment for this activity helper, or builds a
     * new one, which attaches itself in the constructor.
     */
    public static AutoManageHelper2 getOrCreate(final ActivityHelper activityHelper) {
        final LifecycleFragment fragment = LifecycleCallback.OooO0OO(activityHelper);
        final AutoManageHelper2 autoManageHelper2 = fragment.getCallbackOrNull("AutoManageHelper", AutoManageHelper2.class);
        if (autoManageHelper2 != null) {
            return autoManageHelper2;
        }
        return new AutoManageHelper2(fragment);
    }

    /**
     * For each client, writes the prefix and a "GoogleApiClient #<id>:" header line, then has the
     * client dump itself with the prefix indented by two more spaces.
     */
    @Override
    public final void dump(final String s, final FileDescriptor fileDescriptor, final PrintWriter printWriter, final String[] array) {
        for (int i = 0; i < this.clients.size(); ++i) {
            final AutoManageFailureListener clientAt = this.getClientAt(i);
            if (clientAt != null) {
                printWriter.append(s).append("GoogleApiClient #").print(clientAt.clientId);
                printWriter.println(":");
                clientAt.client.OooOO0(String.valueOf(s).concat("  "), fileDescriptor, printWriter, array);
            }
        }
    }

    @Override
    public final void OooOO0O() {
        super.OooOO0O();
        final boolean started = this.started;
        final String value = String.valueOf(this.clients);
        Log.d("AutoManageHelper", new StringBuilder(14 + value.length()).append("onStart ").append(started).append(" ").append(value).toString());
        // Clients are connected only when no resolution is pending. While one is pending, the
        // connect is left for onRetry.
        if (this.pendingResolution.get() == null) {
            for (int i = 0; i < this.clients.size(); ++i) {
                final AutoManageFailureListener clientAt = this.getClientAt(i);
                if (clientAt != null) {
                    clientAt.client.OooO0oO();
                }
            }
        }
    }

    /**
     * Calls super first, then OooO on every managed client, which is the same call unmanage makes
     * when it releases a client.
     */
    @Override
    public final void OooOO0o() {
        super.OooOO0o();
        for (int i = 0; i < this.clients.size(); ++i) {
            final AutoManageFailureListener clientAt = this.getClientAt(i);
            if (clientAt != null) {
                clientAt.client.OooO();
            }
        }
    }

    @Override
    public final void onFailure(final ConnectionResult connectionResult, final int n) {
        Log.w("AutoManageHelper", "Unresolved error while connecting client. Stopping auto-manage.");
        // A negative id means no failing client was recorded, so nothing is removed and no
        // listener is told.
        if (n < 0) {
            Log.wtf("AutoManageHelper", "AutoManageLifecycleHelper received onErrorResolutionFailed callback but no failing client ID is set", new Exception());
            return;
        }
        final AutoManageFailureListener autoManageFailureListener = this.clients.get(n);
        if (autoManageFailureListener != null) {
            // The client is unmanaged before its listener runs, so the listener sees it already
            // removed from clients.
            this.unmanage(n);
            final OooO0OO_2.OooO0OO_3 failedListener = autoManageFailureListener.failedListener;
            if (failedListener != null) {
                failedListener.Oooo0O0(connectionResult);
            }
        }
    }

    /**
     * Runs after a resolution so that every client is connected again, in the same way as OooOO0O
     * when no resolution is pending.
     */
    @Override
    public final void onRetry() {
        for (int i = 0; i < this.clients.size(); ++i) {
            final AutoManageFailureListener clientAt = this.getClientAt(i);
            if (clientAt != null) {
                clientAt.client.OooO0oO();
            }
        }
    }

    /**
     * n is a position (0 to size-1), not a client id. keyAt maps the position to the id. A
     * position at or past the size gives null.
     */
    @Nullable
    public final AutoManageFailureListener getClientAt(final int n) {
        if (this.clients.size() <= n) {
            return null;
        }
        return this.clients.get(this.clients.keyAt(n));
    }

    /**
     * Rejects a null client and an id that is already in use, in both cases through Preconditions.
     * It then registers a listener on the client and stores it under the id.
     */
    public final void manage(final int n, final OooO0OO_2 client, @Nullable final OooO0OO_2.OooO0OO_3 failedListener) {
        Preconditions.checkNotNull(client, "GoogleApiClient instance cannot be null");
        final boolean b = this.clients.indexOfKey(n) < 0;
        final StringBuilder sb = new StringBuilder(54);
        sb.append("Already managing a GoogleApiClient with id ").append(n);
        Preconditions.checkState(b, sb.toString());
        final ResolutionState resolutionState = this.pendingResolution.get();
        final boolean started = this.started;
        final String value = String.valueOf(resolutionState);
        Log.d("AutoManageHelper", new StringBuilder(49 + value.length()).append("starting AutoManage for client ").append(n).append(" ").append(started).append(" ").append(value).toString());
        final AutoManageFailureListener listener = new AutoManageFailureListener(this, n, client, failedListener);
        client.OooOoo(listener);
        this.clients.put(n, listener);
        // Connects at once only if the lifecycle has started and no resolution is pending. For
        // example, manage(0, c, null) while started with nothing pending stores the listener under
        // 0 and calls c.OooO0oO(). Otherwise the next OooOO0O or onRetry connects it.
        if (this.started && resolutionState == null) {
            final String value2 = String.valueOf(client);
            Log.d("AutoManageHelper", new StringBuilder(13 + value2.length()).append("connecting ").append(value2).toString());
            client.OooO0oO();
        }
    }

    /**
     * Removing an id that isn't present does nothing beyond the remove. Otherwise the listener is
     * detached from its client before OooO is called on it.
     */
    public final void unmanage(final int n) {
        final AutoManageFailureListener autoManageFailureListener = this.clients.get(n);
        this.clients.remove(n);
        if (autoManageFailureListener != null) {
            autoManageFailureListener.client.Oooo00O(autoManageFailureListener);
            autoManageFailureListener.client.OooO();
        }
    }
}
