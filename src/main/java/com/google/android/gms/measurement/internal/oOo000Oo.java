/*
 * One-method callback taking an origin, a name, a parameter Bundle and a timestamp, annotated to
 * run on a worker thread.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

public interface oOo000Oo {

    @WorkerThread
    void OooO00o(String origin, String name, Bundle params, long timestamp);
}
