/*
 * Creates an Oo0000 read from the zg3 source for the given parent; reading may fail with
 * IOException.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface O0000000 {
    Oo0000 OooO00o(zg3 source, a parent) throws IOException;
}
