/*
 * Holds an ApiCallDispatcher, an int clientId and an api object in final public fields that only
 * the constructor sets.
 */
package apiclient.internal;

import com.google.android.gms.common.api.OooO0O0_2;

public final class ApiBinding {

    public final ApiCallDispatcher client;
    public final int clientId;
    public final OooO0O0_2<?> api;

    public ApiBinding(ApiCallDispatcher client, int clientId, OooO0O0_2<?> api) {
        this.client = client;
        this.clientId = clientId;
        this.api = api;
    }
}
