/*
 * Holds a package name together with its ordered test and production certificate lists, as checked
 * and produced by CertPolicyBuilder.build.
 */
package account.picker;

import com.google.android.gms.internal.common.zzag;

public final class CertPolicy {
    public final String packageName;
    public final zzag orderedProdCerts;
    public final zzag orderedTestCerts;

    public CertPolicy(String str, long j, zzag testCerts, zzag prodCerts, ConstantsHolder constantsHolder) {
        this.packageName = str;
        this.orderedTestCerts = testCerts;
        this.orderedProdCerts = prodCerts;
    }
}
