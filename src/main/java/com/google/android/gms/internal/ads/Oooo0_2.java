/*
 * Configures the c24 base from a34 metadata, using an Oooo000_2 probe and a computed size
 * estimate.
 */
package com.google.android.gms.internal.ads;

public final class Oooo0_2 extends c24 {
    public Oooo0_2(a34 metadata, int syncCode, long startPosition, long endPosition) {
        // The estimate is (OooO0Oo + OooO0OO) / 2 + 1 when OooO0Oo is positive; otherwise OooO00o
        // (4096 unless it equals a positive OooO0O0) times OooO0oO times OooO0oo / 8, plus 64.
        super(value -> metadata.OooO0O0(value), new Oooo000_2(metadata, syncCode, null), metadata.OooO00o(), 0L, metadata.OooOO0, startPosition, endPosition, metadata.OooO0Oo > 0 ? ((long) metadata.OooO0Oo + metadata.OooO0OO) / 2L + 1L : ((metadata.OooO00o != metadata.OooO0O0 || metadata.OooO00o <= 0) ? 4096L : metadata.OooO00o) * metadata.OooO0oO * metadata.OooO0oo / 8L + 64L, Math.max(6, metadata.OooO0OO));
    }
}
