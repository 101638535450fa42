/*
 * Replays lifecycle steps into one LifecycleCallback according to its zzb dispatcher's stage
 * value. Every step up to that stage runs, in a fixed order, so late registration still sees all
 * earlier transitions.
 */
package apiclient.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;

public final class LifecycleStateTask implements Runnable
{
    public final zzb dispatcher;
    public final String bundleKey;
    public final LifecycleCallback callback;

    public LifecycleStateTask(final zzb dispatcher, final LifecycleCallback callback, final String bundleKey) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.bundleKey = bundleKey;
    }

    @Override
    public final void run() {
        // OooO00o is read again before each step. A value of 5 runs all five calls: OooO0oO with
        // the saved bundle for bundleKey, or null, then OooOO0O, OooO, OooOO0o and OooO0oo. A
        // value of 2 stops after OooOO0O.
        if (zzb.OooO00o(this.dispatcher) > 0) {
            final LifecycleCallback callback = this.callback;
            final Bundle bundle = (zzb.OooO0O0(this.dispatcher) != null) ? zzb.OooO0O0(this.dispatcher).getBundle(this.bundleKey) : null;
            callback.OooO0oO(bundle);
        }
        if (zzb.OooO00o(this.dispatcher) >= 2) {
            this.callback.OooOO0O();
        }
        if (zzb.OooO00o(this.dispatcher) >= 3) {
            this.callback.OooO();
        }
        if (zzb.OooO00o(this.dispatcher) >= 4) {
            this.callback.OooOO0o();
        }
        if (zzb.OooO00o(this.dispatcher) >= 5) {
            this.callback.OooO0oo();
        }
    }
}
