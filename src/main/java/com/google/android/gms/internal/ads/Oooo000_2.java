/*
 * Probe that, for a target, reads a value at the current peek position and again after a skip,
 * then reports whether the target lies before, between or after the two. OooO0O0 finds each value
 * by scanning byte by byte for the two-byte sync code and accepting a candidate only when
 * w24.OooO0OO validates its header into the shared v24.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class Oooo000_2 implements b24 {
    public final int OooO0O0;
    public final v24 OooO0OO;
    public final a34 OooO00o;

    public Oooo000_2(a34 metadata, int syncCode, OooOo_2 marker) {
        this.OooO00o = metadata;
        this.OooO0O0 = syncCode;
        this.OooO0OO = new v24();
    }

    @Override
    public final a24 OooO00o(n24 input, long target) throws IOException {
        long position = input.zzf();
        long firstSample = OooO0O0(input);
        long firstPeek = input.zze();
        ((g24) input).OooOO0O(Math.max(6, this.OooO00o.OooO0OO), false);
        long secondSample = OooO0O0(input);
        long secondPeek = input.zze();
        // With firstSample 100 and secondSample 200, target 150 gives OooO0o0(firstPeek), 250
        // gives OooO0o(secondSample, secondPeek) and 50 gives OooO0Oo(firstSample, position).
        return (firstSample > target || secondSample <= target) ? secondSample <= target ? a24.OooO0o(secondSample, secondPeek) : a24.OooO0Oo(firstSample, position) : a24.OooO0o0(firstPeek);
    }

    @Override
    public final void zzb() {
    }

    public final long OooO0O0(n24 input) throws IOException {
        // Scanning stops once fewer than 6 bytes remain before the length reported by zzd.
        while (input.zze() < input.zzd() - 6L) {
            a34 metadata = this.OooO00o;
            int syncCode = this.OooO0O0;
            v24 result = this.OooO0OO;
            long peekPosition = input.zze();
            byte[] syncBytes = new byte[2];
            g24 reader = (g24) input;
            reader.OooO0oO(syncBytes, 0, 2, false);
            if (((syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff) != syncCode) {
                input.zzj();
                // On a mismatch the peek is reset and moved back to peekPosition, so the 1-byte
                // step below advances the search by one byte.
                reader.OooOO0O((int) (peekPosition - input.zzf()), false);
            } else {
                tj1 frameHeader = new tj1(16);
                System.arraycopy(syncBytes, 0, frameHeader.OooO0oo(), 0, 2);
                // q24.OooO00o fills up to 14 more bytes after the two sync bytes, and its result
                // is passed to OooO0o0 on the 16-byte buffer.
                frameHeader.OooO0o0(q24.OooO00o(input, frameHeader.OooO0oo(), 2, 14));
                input.zzj();
                // Reading the header moved the peek, so it returns to peekPosition; a successful
                // match therefore leaves the peek at the header start.
                reader.OooOO0O((int) (peekPosition - input.zzf()), false);
                if (w24.OooO0OO(frameHeader, metadata, syncCode, result)) {
                    break;
                }
            }
            reader.OooOO0O(1, false);
        }
        // After a break there is room left, so the value that validation stored in v24 is
        // returned; otherwise the peek moves to the end and the metadata's OooOO0 is returned.
        if (input.zze() < input.zzd() - 6L) {
            return this.OooO0OO.OooO00o;
        }
        ((g24) input).OooOO0O((int) (input.zzd() - input.zze()), false);
        return this.OooO00o.OooOO0;
    }
}
