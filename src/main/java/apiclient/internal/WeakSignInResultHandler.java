/*
 * Receives sign-in completion on a binder thread. If the weakly held o000oOoO_2 is still
 * reachable, it wraps the zak result in a SignInResultTask and hands that to OooOOoo on the object
 * from o000oOoO_2.OooOo0. Otherwise the result is dropped.
 */
package apiclient.internal;

import androidx.annotation.BinderThread;

import com.google.android.gms.common.api.internal.o000oOoO_2;
import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

import signin.remote.AbstractSignInCallback;

public final class WeakSignInResultHandler extends AbstractSignInCallback
{
    public final WeakReference<o000oOoO_2> clientRef;
    
    public WeakSignInResultHandler(final o000oOoO_2 clientImpl) {
        this.clientRef = new WeakReference<o000oOoO_2>(clientImpl);
    }
    
    @Override
    @BinderThread
    public final void onSignInComplete(final zak zak) {
        final o000oOoO_2 clientImpl = this.clientRef.get();
        if (clientImpl == null) {
            return;
        }
        o000oOoO_2.OooOo0(clientImpl).OooOOoo(new SignInResultTask(this, clientImpl, clientImpl, zak));
    }
}
