/*
 * Replays lifecycle callbacks on one LifecycleCallback up to the stage that its zzd dispatcher
 * reports. Stages are cumulative, so a callback added late still receives every earlier step in
 * order.
 */
package apiclient.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzd;

public final class LifecycleDispatchTask implements Runnable
{
    public final String bundleKey;
    public final zzd dispatcher;
    public final LifecycleCallback callback;

    public LifecycleDispatchTask(final zzd dispatcher, final LifecycleCallback callback, final String bundleKey) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.bundleKey = bundleKey;
    }

    @Override
    public final void run() {
        // Each threshold re-reads zzd.zza. For example, a value of 3 runs OooO0oO with the bundle
        // saved under bundleKey, or null when there is no saved state, then OooOO0O, then OooO. A
        // value of 0 runs nothing.
        if (zzd.zza(this.dispatcher) > 0) {
            final LifecycleCallback callback = this.callback;
            final Bundle bundle = (zzd.zzb(this.dispatcher) != null) ? zzd.zzb(this.dispatcher).getBundle(this.bundleKey) : null;
            callback.OooO0oO(bundle);
        }
        if (zzd.zza(this.dispatcher) >= 2) {
            this.callback.OooOO0O();
        }
        if (zzd.zza(this.dispatcher) >= 3) {
            this.callback.OooO();
        }
        if (zzd.zza(this.dispatcher) >= 4) {
            this.callback.OooOO0o();
        }
        if (zzd.zza(this.dispatcher) >= 5) {
            this.callback.OooO0oo();
        }
    }
}
