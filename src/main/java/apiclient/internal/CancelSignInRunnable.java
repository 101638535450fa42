/*
 * When run, reports a sign-in failure with ConnectionResult code 4 to whatever callbacks the
 * coordinator currently holds.
 */
package apiclient.internal;

import com.google.android.gms.common.ConnectionResult;

public final class CancelSignInRunnable implements Runnable {

  public final SignInCoordinator coordinator;

  public CancelSignInRunnable(SignInCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override
  public final void run() {
    SignInCoordinator.getCallbacks(coordinator).onSignInFailed(new ConnectionResult(4));
  }
}
