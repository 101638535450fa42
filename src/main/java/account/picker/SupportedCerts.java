/*
 * Lists two certificate byte carriers from CertSet, PRIMARY then SECONDARY.
 */
package account.picker;

import app.compat.SkipMarker;

@SkipMarker
public final class SupportedCerts {
    public static final ByteCarrier[] ALL = {CertSet.PRIMARY, CertSet.SECONDARY};
}
