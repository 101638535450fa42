/*
 * A GoogleApiClient in which each method overridden here is final and throws
 * UnsupportedOperationException with one fixed message. Any connection, listener, status or dump
 * call made through it therefore fails at once instead of doing nothing. Apart from that message
 * the class holds no state, so every instance behaves the same whatever text it was built with.
 */
package apiclient.internal;

import app.result.PendingResult;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public class ConnectionlessClient extends GoogleApiClient {
    /**
     * Shared by every exception thrown below and set once in the constructor, so all failures
     * report the same text.
     */
    public final String message;

    public ConnectionlessClient(String text) {
        // The given text is ignored; every method fails with this fixed message.
        message =
                "Method is not supported by connectionless client. APIs supporting connectionless client"
                        + " must not call this method.";
    }

    @Override
    public final void OooO() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final ConnectionResult OooO0Oo() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void OooO0oO() {
        throw new UnsupportedOperationException(message);
    }

    /**
     * The throw happens before the timeout is looked at, so a zero or negative timeout fails the
     * same way as any other.
     */
    @Override
    public final ConnectionResult OooO0o0(
            long timeout, @NonNull TimeUnit unit) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Listener arguments are neither checked nor stored; the exception comes first, so nothing is
     * registered.
     */
    @Override
    public final boolean OooOo(@NonNull OooO0OO_3 listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean OooOo0() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean OooOo0o(@NonNull OooO0O0_2 listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void OooOoOO() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void OooOoo(@NonNull OooO0OO_3 listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void OooOoo0(@NonNull OooO0O0_2 listener) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Nothing is attached to the given activity, because the method throws before touching it.
     */
    @Override
    public final void OooOooo(@NonNull FragmentActivity activity) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void Oooo000(@NonNull OooO0O0_2 listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void Oooo00O(@NonNull OooO0OO_3 listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean OooOo0O() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean OooOo00(
            @NonNull com.google.android.gms.common.api.Api<?> api) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    @NonNull
    public final ConnectionResult OooOOOo(
            @NonNull com.google.android.gms.common.api.Api<?> api) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Throws without writing anything to the given PrintWriter.
     */
    @Override
    public final void OooOO0(
            String prefix,
            FileDescriptor fd,
            PrintWriter writer,
            String[] args) {
        throw new UnsupportedOperationException(message);
    }

    /**
     * Declares a PendingResult of Status as its return type but never creates one.
     */
    @Override
    public final PendingResult<Status> OooO0o() {
        throw new UnsupportedOperationException(message);
    }
}
