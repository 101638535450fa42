/*
 * Carries a sign-in response onto the coordinator's handler thread, where run hands it to
 * SignInCoordinator.handleSignInResponse.
 */
package apiclient.internal;

import com.google.android.gms.signin.internal.zak;

public final class HandleSignInResponseRunnable implements Runnable {

  public final SignInCoordinator coordinator;
  public final zak response;

  public HandleSignInResponseRunnable(SignInCoordinator coordinator, zak response) {
    this.coordinator = coordinator;
    this.response = response;
  }

  @Override
  public final void run() {
    SignInCoordinator.handleSignInResponse(coordinator, response);
  }
}
