package com.google.android.gms.internal.ads;

import java.io.File;

/**
 * Implementers of this interface supply a File when called.
 */
public interface ooooO0O0 {

    /* Retrieve the file. */
    File zza();
}
