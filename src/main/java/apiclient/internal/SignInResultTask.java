/*
 * DispatcherTask holding an o000oOoO_2 target and a sign-in response. On execute it hands both to
 * o000oOoO_2.OooOoo0; the dispatcher goes to the superclass.
 */
package apiclient.internal;

import com.google.android.gms.common.api.internal.o000oOoO_2;
import com.google.android.gms.common.api.internal.o00Oo0_2;
import com.google.android.gms.signin.internal.zak;

public final class SignInResultTask extends DispatcherTask {

    public final o000oOoO_2 callbacks;
    public final zak signInResponse;

    public SignInResultTask(
            WeakSignInResultHandler callbackReference,
            o00Oo0_2 dispatcher,
            o000oOoO_2 callbacks,
            zak signInResponse) {
        super(dispatcher);
        this.callbacks = callbacks;
        this.signInResponse = signInResponse;
    }

    @Override
    public final void execute() {
        o000oOoO_2.OooOoo0(callbacks, signInResponse);
    }
}
