/*
 * Adapts an oOo000Oo to o00O000o_2. Oooo forwards origin, name, params and timestamp unchanged to
 * OooO00o, and zzd returns the sink's identity hash, so wrappers around one sink compare equal by
 * it.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Forwards events to a wrapped listener.
 */
public final class EventListenerWrapperAlt extends o00O000o_2 {
  public final com.google.android.gms.measurement.internal.oOo000Oo eventSink;

  public EventListenerWrapperAlt(com.google.android.gms.measurement.internal.oOo000Oo listener) {
    this.eventSink = listener;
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
