/*
 * A failed CertificateResult with code 1 whose message is computed by a Callable each time
 * getErrorMessage is called, in place of the stored null message.
 */
package account.picker;

import java.util.concurrent.Callable;

public final class CallableStringResult extends CertificateResult {
    public final Callable callable;

    public CallableStringResult(Callable callable2, EmptyMarker2 marker) {
        super(false, 1, 5, null, null, null);
        this.callable = callable2;
    }

    // The message is produced lazily by the callable.
    @Override
    public final String getErrorMessage() {
        try {
            return (String) this.callable.call();
        } catch (Exception e) {
            // Any exception from the callable, checked or not, is rethrown wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
