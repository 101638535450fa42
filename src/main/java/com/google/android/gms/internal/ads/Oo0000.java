/*
 * Element that takes a parent a, reports a string via zza, and parses itself from a source,
 * header, content size and creator.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface Oo0000 {
    void OooO0O0(a parent);

    String zza();

    void OooO00o(zg3 source, ByteBuffer header, long contentSize, O0000000 creator) throws IOException;
}
