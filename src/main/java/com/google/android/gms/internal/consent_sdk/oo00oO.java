package com.google.android.gms.internal.consent_sdk;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/** Runs callback tasks on an executor. */
public final class oo00oO
{

  public final Executor OooO00o;

  /** Create an instance of {@link oo00oO} that will execute on the given {@link Executor}. */
  public oo00oO(Executor executor)
  {
    this.OooO00o = executor;
  }

  /** Gets the executor used by this object. */
  @AnyThread
  public final Executor OooO00o()
  {
    return OooO00o;
  }

  /**
   * Posts a task built from the given strings and callbacks.
   *
   * <p>The task is executed on the {@link Executor}.
   */
  @AnyThread
  public final void OooO0O0(
      @Nullable String message, @Nullable String error, o0O00o0... callbacks)
  {
    // Returns at once; callbacks run later on the executor thread, so callers must not expect them
    // to have run.
    OooO00o.execute(new o0oOO(message, error, callbacks));
  }
}
