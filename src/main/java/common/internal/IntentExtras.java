/*
 * Holds public string constants for intent extra keys and an image-loading action name.
 */
package common.internal;

import annotations.PublicApi;

import androidx.annotation.NonNull;

@PublicApi
public final class IntentExtras
{
    @PublicApi
    @NonNull
    public static final String errorCode = "gms_error_code";
    @PublicApi
    @NonNull
    public static final String networkToUse = "networkToUse";
    /**
     * The only constant shaped as an action name; the constants around it are named as extras.
     */
    @PublicApi
    @NonNull
    public static final String loadImageAction = "com.google.android.gms.common.images.LOAD_IMAGE";
    @PublicApi
    @NonNull
    public static final String uriExtra = "com.google.android.gms.extras.uri";
    @PublicApi
    @NonNull
    public static final String priorityExtra = "com.google.android.gms.extras.priority";
    @PublicApi
    @NonNull
    public static final String resultReceiverExtra = "com.google.android.gms.extras.resultReceiver";
}
