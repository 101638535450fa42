/*
 * Callback interface for connection state changes: onConnected may receive a null hint bundle, and
 * onConnectionSuspended receives an int cause.
 */
package apiclient.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import annotations.PublicApi;
import common.internal.KeepAnnotation;

@PublicApi
public interface ConnectionCallbacks {

    @PublicApi
    @KeepAnnotation
    void onConnectionSuspended(int cause);

    @PublicApi
    @KeepAnnotation
    void onConnected(@Nullable Bundle connectionHint);
}
