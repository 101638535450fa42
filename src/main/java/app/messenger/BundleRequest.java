/*
 * Wraps a Bundle payload as a two-way request whose task completes with the reply's nested "data"
 * bundle.
 */
package app.messenger;

import android.os.Bundle;

public final class BundleRequest extends Request2<Bundle> {
    public BundleRequest(int id, int what, Bundle data) {
        super(id, 1, data);
    }

    @Override
    public final void deliverResult(Bundle response) {
        Bundle bundle = response.getBundle("data");
        if (bundle == null) {
            // A reply without "data" completes with the shared empty Bundle, so callers never
            // receive null.
            bundle = Bundle.EMPTY;
        }
        complete(bundle);
    }

    @Override
    public final boolean isOneWay() {
        return false;
    }
}
