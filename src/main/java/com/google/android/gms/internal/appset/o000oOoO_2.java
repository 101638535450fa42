/*
 * GoogleApi client that asks Google Play services for the app set ID. OooOOOO registers the API as
 * "AppSet.API" with the builder and key declared here. getAppSetIdInfo checks availability first,
 * then passes the built call, whose body is OooOo_2, to OooOO0 and returns that Task.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;

import apiclient.internal.TaskApiCall;

import appset.AppSetFeature;
import appset.AppSetIdInfo;
import appset.AppSetIdProvider;

import account.picker.AvailabilityChecker;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;

import tasks.Task;
import tasks.Tasks;

public final class o000oOoO_2 extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdProvider {

    public static final Api.ClientKey<OooO0o_2> OooOOO0 = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<OooO0o_2, Api.ApiOptions.NoOptions> OooOOO = new Oooo000_2();

    public static final Api<Api.ApiOptions.NoOptions> OooOOOO = new Api<>("AppSet.API", OooOOO, OooOOO0);
    public final Context OooOO0O;
    public final AvailabilityChecker OooOO0o;

    public o000oOoO_2(Context context, AvailabilityChecker googleApiAvailabilityLight) {
        super(context, OooOOOO, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.OooOO0O = context;
        this.OooOO0o = googleApiAvailabilityLight;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // Only call the service when a recent enough Google Play services is available.
        if (this.OooOO0o.resolveAvailability(this.OooOO0O, 212800000) == 0) {
            // The check passes only when resolveAvailability returns 0 for version 212800000. The
            // call needs the APP_SET_ID feature, does not try to resolve the feature if it is
            // missing, and carries method key 27601.
            return OooOO0(TaskApiCall.builder().setFeatures(AppSetFeature.APP_SET_ID).run(new OooOo_2(this)).setAutoResolveMissingFeatures(false).setMethodKey(27601).build());
        }
        // The failure reaches callers as an ApiException with status 17, and o00O0O_2 falls back
        // on that status.
        return Tasks.forException(new ApiException(new Status(17)));
    }
}
