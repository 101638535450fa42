/*
 * Sets one user property on the service: execute passes origin, name, the value wrapped by
 * app.lifecycle.OooOO0_2.o0000OOO, includeInternal and the startTime captured at construction. No
 * fallback is overridden, so nothing reports back if the call is skipped or fails.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/**
 * Service task for setting user properties.
 */
public final class SetUserPropertyTask extends AbstractServiceTask {
  public final boolean includeInternal;

  public final Object value;

  public final String origin;

  public final String name;

  public final o0oO0Ooo service;

  public SetUserPropertyTask(
      o0oO0Ooo service,
      String origin,
      String name,
      Object value,
      boolean includeInternal) {
    super(service, true);
    this.service = service;
    this.origin = origin;
    this.name = name;
    this.value = value;
    this.includeInternal = includeInternal;
  }

  @Override
  public final void execute() throws RemoteException {
    o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(service))
        .setUserProperty(origin, name, app.lifecycle.OooOO0_2.o0000OOO(value), includeInternal, startTime);
  }
}
