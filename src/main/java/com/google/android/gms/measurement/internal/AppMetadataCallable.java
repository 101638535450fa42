/*
 * Defers building a c5 named "internal.appMetadata" until call() runs, and each call wraps a fresh
 * o0o0000 made from the stored owner and app id.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.c5;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    public final oO00000o metadataOwner;
    public final String appId;

    public AppMetadataCallable(oO00000o metadataOwner, String appId) {
        this.metadataOwner = metadataOwner;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        oO00000o owner = metadataOwner;
        String appId = this.appId;
        // Each call builds new objects, and nothing is cached between calls.
        return new c5("internal.appMetadata", new o0o0000(owner, appId));
    }
}
