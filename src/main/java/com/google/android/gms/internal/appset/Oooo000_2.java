/*
 * Builder that the Api framework uses to create the app set client. buildClient makes an OooO0o_2
 * from the context, looper, settings and connection listeners, and does not use the options
 * argument.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.os.Looper;

import apiclient.internal.ConnectionCallbacks;
import apiclient.internal.ConnectionFailureListener;

import com.google.android.gms.common.api.Api;

import common.internal.ClientSettings;

public final class Oooo000_2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener connectionFailureListener) {
        return new OooO0o_2(context, looper, settings, connectionCallbacks, connectionFailureListener);
    }

}
