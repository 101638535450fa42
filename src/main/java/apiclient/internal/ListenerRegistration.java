/*
 * Keeps together a registration, its matching unregistration and a notifier Runnable so they can
 * be passed around as one unit. All three fields are final and set once.
 */
package apiclient.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.internal.OooOOO0_2;
import com.google.android.gms.common.api.internal.OooOo00_2;

public final class ListenerRegistration
{
    public final OooOo00_2<OooO00o_2.OooO0O0_2, ?> unregistration;
    public final OooOOO0_2<OooO00o_2.OooO0O0_2, ?> registration;
    public final Runnable notifier;

    /**
     * The NonNull annotations are only hints. The constructor stores each argument as given,
     * without checking it.
     */
    public ListenerRegistration(@NonNull final OooOOO0_2<OooO00o_2.OooO0O0_2, ?> registration, @NonNull final OooOo00_2<OooO00o_2.OooO0O0_2, ?> unregistration, @NonNull final Runnable notifier) {
        this.registration = registration;
        this.unregistration = unregistration;
        this.notifier = notifier;
    }
}
