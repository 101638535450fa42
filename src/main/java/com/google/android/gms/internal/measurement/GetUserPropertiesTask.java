/*
 * Queries user properties from the service, passing origin, name, includeInternal and resultHolder
 * in that order. When run() skips the call or it throws, onFallback writes null into the holder,
 * so a reader gets null rather than a result.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/**
 * Service task for getting user properties.
 */
public final class GetUserPropertiesTask extends AbstractServiceTask {
  public final String name;
  public final String origin;
  public final o000O0O0_2 resultHolder;
  public final boolean includeInternal;
  public final o0oO0Ooo service;

  public GetUserPropertiesTask(
      o0oO0Ooo service,
      String appId,
      String name,
      boolean needInternal,
      o000O0O0_2 listener) {
    super(service, true);
    this.service = service;
    // The constructor's appId becomes origin and its listener becomes resultHolder, so callers
    // pass the holder last.
    this.origin = appId;
    this.name = name;
    this.includeInternal = needInternal;
    this.resultHolder = listener;
  }

  @Override
  public final void execute() throws RemoteException {
    o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(service))
        .getUserProperties(origin, name, includeInternal, resultHolder);
  }

  @Override
  public final void onFallback() {
    resultHolder.OooOOo0(null);
  }
}
