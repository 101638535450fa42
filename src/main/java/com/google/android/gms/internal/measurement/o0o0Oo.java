/*
 * Wraps the JDK default thread factory so that each thread it creates is named ScionFrontendApi.
 * The constructor argument is not kept.
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class o0o0Oo implements ThreadFactory {
  public final ThreadFactory OooO00o = Executors.defaultThreadFactory();

  public o0o0Oo(o0oO0Ooo appMeasurementImpl) {
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    // The default factory's other settings, such as the thread group and non-daemon status, are
    // left unchanged.
    Thread thread = this.OooO00o.newThread(runnable);
    thread.setName("ScionFrontendApi");
    return thread;
  }
}
