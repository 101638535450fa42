/*
 * Declares a source-retained annotation whose String constants name services. Each constant's
 * value equals its own field name. Being compile-time constants, they are inlined wherever they
 * are used, while the annotation itself is dropped after compilation.
 */
package app.tags;

import annotations.PublicApi;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import common.internal.KeepAnnotation;

@PublicApi
@KeepAnnotation
@Retention(RetentionPolicy.SOURCE)
public @interface ServiceTag {
    @PublicApi
    @NonNull
    String ICING = "ICING";

    @PublicApi
    @NonNull
    String DRIVE = "DRIVE";

    @PublicApi
    @NonNull
    String OTA = "OTA";

    @PublicApi
    @NonNull
    String FITNESS = "FITNESS";

    @PublicApi
    @NonNull
    String REMINDERS = "REMINDERS";

    @PublicApi
    @NonNull
    String SECURITY = "SECURITY";

    @PublicApi
    @NonNull
    String LOCATION = "LOCATION";

    @PublicApi
    @NonNull
    String GCM = "GCM";

    @PublicApi
    @NonNull
    String LOCATION_SHARING = "LOCATION_SHARING";

    @PublicApi
    @NonNull
    String COMMON = "COMMON";
}
