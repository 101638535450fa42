/*
 * Top-level container parsed from a zg3 source: the constructor passes yg3.OooO0o0 the source, its
 * zzc() value and the creator, so the inherited parsing fills this object.
 */
package com.google.android.gms.internal.ads;

import java.io.Closeable;
import java.io.IOException;

public final class O0O0 extends yg3 implements Closeable {
    public static final fh3 OooOoO0 = fh3.OooO0O0(O0O0.class);

    public O0O0(zg3 source, O0000000 creator) throws IOException {
        OooO0o0(source, source.zzc(), creator);
    }

    @Override
    public final void close() throws IOException {
    }

    @Override
    public final String toString() {
        String description = OooOOo.toString();
        // Capacity is the description length plus 7, the characters of "model(" and ")".
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(description).length() + 7);
        stringBuilder.append("model(");
        stringBuilder.append(description);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
