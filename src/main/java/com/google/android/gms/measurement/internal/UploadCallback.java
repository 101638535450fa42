/*
 * Worker-thread callback taking a string, int, Throwable, byte array and map.
 */
package com.google.android.gms.measurement.internal;

import androidx.annotation.WorkerThread;

import java.util.Map;

@WorkerThread
public interface UploadCallback {
    void onUploadFinished(String str, int i, Throwable th, byte[] bArr, Map map);
}
