/*
 * Request whose isOneWay always returns true and which is always built with code 2. A reply
 * completes it with null when the Bundle holds ack true, and fails it with code 4 otherwise.
 */
package app.messenger;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzq;

public final class OneWayRequest extends Request2<Void> {

    public OneWayRequest(int serviceCode, int action2, Bundle data) {
        super(serviceCode, 2, data);
    }

    @Override
    public final void handleResponse(Bundle data) {

        // A missing ack key counts as false, so an empty reply Bundle fails the request.
        if (data.getBoolean("ack", false))
            finish(null);
        else
            fail(new zzq(4, "Invalid response to one way request", null));
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }
}
