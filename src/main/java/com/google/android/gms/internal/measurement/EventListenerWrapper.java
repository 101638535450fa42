/*
 * Adapts an oO0OO00o to o00O000o_2. Each Oooo call passes to the sink's OooO00o unchanged, and zzd
 * reports the sink's identity hash, so two wrappers around one sink return equal values.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.oO0OO00o;

/**
 * Forwards events to a wrapped listener.
 */
public final class EventListenerWrapper extends o00O000o_2 {
  public final oO0OO00o eventSink;

  public EventListenerWrapper(oO0OO00o eventListener) {
    this.eventSink = eventListener;
  }

  @Override
  public final void Oooo(String origin, String name, Bundle params, long timestamp) {
    this.eventSink.OooO00o(origin, name, params, timestamp);
  }

  @Override
  public final int zzd() {
    return System.identityHashCode(this.eventSink);
  }

}
