/*
 * Passes the stored Bundle to the service's setDefaultEventParameters when run. There is no result
 * holder and no fallback override, so a skipped or failed call gets only the failure reporting in
 * AbstractServiceTask.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Service task for setting default event parameters.
 */
public final class SetDefaultEventParametersTask extends AbstractServiceTask {
  public final Bundle parameters;
  public final o0oO0Ooo service;

  public SetDefaultEventParametersTask(o0oO0Ooo service, Bundle bundle) {
    super(service, true);
    this.service = service;
    this.parameters = bundle;
  }

  @Override
  public final void execute() throws RemoteException {
    o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(service))
        .setDefaultEventParameters(parameters);
  }
}
