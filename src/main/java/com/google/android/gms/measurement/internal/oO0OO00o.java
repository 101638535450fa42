/*
 * A one-method callback that receives a name, origin, parameter Bundle and timestamp, annotated
 * for worker-thread use.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

public interface oO0OO00o {
    @WorkerThread
    public void OooO00o(String name, String origin, Bundle params, long timestamp);
}
