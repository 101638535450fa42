/*
 * Holds fixed strings naming a billing client library package and its version.
 */
package billing;

import androidx.annotation.NonNull;

public final class BillingConstants {
    @NonNull
    public static final String billingVersion = "6.0.0";

    @NonNull
    public static final String billingPackage = "com.android.billingclient";
}
