/*
 * Pairs an executor with a callback that consumes named JSON responses.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface JsonResponseHandler {
    Executor getExecutor();

    boolean handleResponse(String name, JSONObject json);
}
