/*
 * Callback contract with a single no-argument method, zza.
 */
package com.google.android.gms.internal.measurement;

public interface oOo000o0 {
    void zza();
}
