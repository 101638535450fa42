package apiclient.internal;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.OooO0O0_2;

import java.util.Set;

/**
 * Receivers of the sign-in outcome; calls arrive on a worker thread.
 */
@WorkerThread
public interface SignInCallbacks {

  /**
   * Called when sign in completes successfully
   *
   * @param accountAccessor An handle to the account backing this sign in
   * @param grantedScopes The scopes requested for this sign in
   */
  void onSignInSuccess(@Nullable OooO0O0_2 accountAccessor, @Nullable Set<Scope> grantedScopes);

  /**
   * Called when sign in failed
   *
   * @param connectionResult The reason that sign in failed
   */
  void onSignInFailed(ConnectionResult connectionResult);
}
