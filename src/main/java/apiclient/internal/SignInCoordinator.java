/*
 * Runs a sign-in attempt for one set of ClientSettings and relays the outcome to a
 * SignInCallbacks. connect must come first. It disconnects any earlier client and builds a new one
 * with this object as both connection listeners. It then stores the callbacks and either connects
 * or posts a cancel when no scopes are required. Responses arriving on a binder thread are posted
 * to the handler; handleSignInResponse reports success or failure and disconnects the client on
 * each reported outcome.
 */
package apiclient.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

import signin.api.SignInApi;
import signin.api.SignInClient;
import signin.api.SignInOptions;

import binder.WrapperFactory;

import common.internal.ClientSettings;
import common.internal.Preconditions;

public final class SignInCoordinator extends WrapperFactory
    implements OooO0OO_2.OooO0O0_2, OooO0OO_2.OooO0OO_3 {

  /**
   * Every coordinator uses this builder; the constructor takes no other.
   */
  public static final OooO00o_2.OooO00o_3<? extends SignInClient, SignInOptions> DEFAULT_CLIENT_BUILDER =
      SignInApi.SIGN_IN_CLIENT_BUILDER;

  public final Context context;
  public final Handler handler;
  public final ClientSettings clientSettings;
  public final Set<Scope> scopes;
  public final OooO00o_2.OooO00o_3<? extends SignInClient, SignInOptions> clientBuilder;
  /**
   * Set by connect and replaced on each later connect; listener methods other than stopSignIn
   * dereference it without a null check, so connect must run first.
   */
  public SignInClient signInClient;
  public SignInCallbacks callbacks;

  @WorkerThread
  public SignInCoordinator(Context context, Handler handler, @NonNull ClientSettings clientSettings) {
    super();
    OooO00o_2.OooO00o_3<? extends SignInClient, SignInOptions> clientBuilder =
        DEFAULT_CLIENT_BUILDER;
    this.context = context;
    this.handler = handler;
    this.clientSettings = Preconditions.checkNotNull(clientSettings, "ClientSettings must not be null");
    // Read once here; connect posts a cancel instead of connecting when this set is null or empty.
    this.scopes = clientSettings.getRequiredScopes();
    this.clientBuilder = clientBuilder;
  }

  @Override
  @BinderThread
  public final void onSignInResponse(zak response) {
    // Moves the response off the binder thread onto the handler's looper, the same looper the
    // client was built with.
    handler.post(new HandleSignInResponseRunnable(this, response));
  }

  public static void handleSignInResponse(SignInCoordinator coordinator, zak response) {
    ConnectionResult err = response.o0000OOO();
    // An outer success still requires the resolve-account result to succeed; if it fails, that
    // inner ConnectionResult is logged and reported as the failure.
    if (err.o0000OoO()) {
      zav resolveAccountResponse = Preconditions.checkNotNull(response.o0000OOo());
      err = resolveAccountResponse.o0000OOO();
      if (!err.o0000OoO()) {
        String er = String.valueOf(err);
        Exception ex = new Exception();
        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(er), ex);
        coordinator.callbacks.onSignInFailed(err);
        coordinator.signInClient.disconnect();
        return;
      }
      // Success passes the coordinator's required scopes, not a set taken from the response.
      coordinator.callbacks.onSignInSuccess(resolveAccountResponse.o0000OOo(), coordinator.scopes);
    } else {
      coordinator.callbacks.onSignInFailed(err);
    }
    coordinator.signInClient.disconnect();
  }

  public static SignInCallbacks getCallbacks(SignInCoordinator coordinator) {
    return coordinator.callbacks;
  }

  @Override
  @WorkerThread
  public final void Oooo0o0(@Nullable Bundle bundle) {
    this.signInClient.setCallbacks(this);
  }

  @WorkerThread
  public final void connect(SignInCallbacks callbacks) {
    if (this.signInClient != null) {
      this.signInClient.disconnect();
    }
    // The session id is this coordinator's identity hash and is set before the client is built
    // from these settings.
    this.clientSettings.setSessionId(System.identityHashCode(this));
    OooO00o_2.OooO00o_3<? extends SignInClient, SignInOptions> clientBuilder = this.clientBuilder;
    Context context = this.context;
    Looper looper = this.handler.getLooper();
    ClientSettings clientSettings = this.clientSettings;
    this.signInClient =
        clientBuilder.OooO0Oo(
            context, looper, clientSettings, clientSettings.getSignInOptions(), this, this);
    // Callbacks are stored before either branch runs, so the posted CancelSignInRunnable reports
    // code 4 to these callbacks rather than earlier ones.
    this.callbacks = callbacks;
    if (scopes != null && !scopes.isEmpty()) {
      this.signInClient.connect();
    } else {
      this.handler.post(new CancelSignInRunnable(this));
    }
  }

  public final void stopSignIn() {
    if (this.signInClient != null) {
      this.signInClient.disconnect();
    }
  }

  @Override
  @WorkerThread
  public final void Oooo0O0(@NonNull ConnectionResult connectionResult) {
    // A connection failure goes straight to the callbacks.
    this.callbacks.onSignInFailed(connectionResult);
  }

  @Override
  @WorkerThread
  public final void OooOooo(int cause) {
    // A suspension only disconnects, without notifying the callbacks.
    this.signInClient.disconnect();
  }
}
