/*
 * Builds two certificate policies once, when the class is initialized, and exposes them, together
 * with an empty HashMap, as public static final fields.
 */
package account.picker;

import annotations.PublicApi;

import com.google.android.gms.internal.common.zzag;
import com.google.errorprone.annotations.RestrictedInheritance;

import java.util.HashMap;

import common.internal.KeepAnnotation;

@RestrictedInheritance(allowedOnPath = ".*javatests/com/google/android/gmscore/integ/client/common/robolectric/.*", explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.", link = "go/gmscore-restrictedinheritance")
@PublicApi
@KeepAnnotation
public class GmsClientConfigs {
    public static final CertPolicy gmsConfig;
    public static final CertPolicy vendingConfig;
    public static final HashMap configCache;

    static {
        // Each policy comes from a fresh builder given a package name, a minimum stamped version
        // and ordered test and prod certificate lists; the first policy combines two byte sets per
        // list, the second uses one.
        CertPolicyBuilder certPolicyBuilder = new CertPolicyBuilder();
        certPolicyBuilder.setPackageName("com.google.android.gms");
        certPolicyBuilder.setMinimumStampedVersion(204200000L);
        certPolicyBuilder.setOrderedTestCerts(zzag.OooOo0(CertSet.testCerts.getBytes(), CertSet.testCertsExtra.getBytes()));
        certPolicyBuilder.setOrderedProdCerts(zzag.OooOo0(CertSet.prodCerts.getBytes(), CertSet.prodCertsExtra.getBytes()));
        gmsConfig = certPolicyBuilder.build();
        CertPolicyBuilder certPolicyBuilder2 = new CertPolicyBuilder();
        certPolicyBuilder2.setPackageName("com.android.vending");
        certPolicyBuilder2.setMinimumStampedVersion(82240000L);
        certPolicyBuilder2.setOrderedTestCerts(zzag.OooOo00(CertSet.testCerts.getBytes()));
        certPolicyBuilder2.setOrderedProdCerts(zzag.OooOo00(CertSet.prodCerts.getBytes()));
        vendingConfig = certPolicyBuilder2.build();
        // Created empty and raw-typed; nothing in this class puts entries into it.
        configCache = new HashMap<>();
    }
}
