/*
 * Collects the settings for a CertPolicy through chainable setters, each returning this, then
 * checks them in build. build tests in a fixed order: package name set, then minimum stamped
 * version zero or more, then at least one non-empty certificate list. The first failing check
 * throws an IllegalStateException with its message.
 */
package account.picker;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.common.zzag;

import java.util.List;

import markers.PolicyBuilderMethod;

import common.internal.Preconditions;

public final class CertPolicyBuilder {
    public zzag orderedProdCerts;
    public zzag orderedTestCerts;
    @Nullable
    public String packageName = null;
    /**
     * Starts at -1, so build throws unless setMinimumStampedVersion is called with zero or more.
     */
    public long minimumStampedVersion = -1;

    public CertPolicyBuilder() {
        this.orderedTestCerts = zzag.OooOOo0();
        this.orderedProdCerts = zzag.OooOOo0();
    }

    @PolicyBuilderMethod
    public final CertPolicyBuilder setMinimumStampedVersion(long j) {
        this.minimumStampedVersion = j;
        return this;
    }

    @PolicyBuilderMethod
    public final CertPolicyBuilder setOrderedProdCerts(List list) {
        Preconditions.checkNotNull(list);
        this.orderedProdCerts = zzag.OooOOOo(list);
        return this;
    }

    @PolicyBuilderMethod
    public final CertPolicyBuilder setOrderedTestCerts(List list) {
        Preconditions.checkNotNull(list);
        this.orderedTestCerts = zzag.OooOOOo(list);
        return this;
    }

    @PolicyBuilderMethod
    public final CertPolicyBuilder setPackageName(String str) {
        this.packageName = str;
        return this;
    }

    /**
     * Example: with only setPackageName("p") called, the version is still -1, so build throws the
     * minimum-stamped-version message before it looks at the certificates.
     */
    public final CertPolicy build() {
        if (this.packageName == null) {
            throw new IllegalStateException("packageName must be defined");
        } else if (this.minimumStampedVersion < 0) {
            throw new IllegalStateException("minimumStampedVersionNumber must be greater than or equal to 0");
        } else if (!this.orderedTestCerts.isEmpty() || !this.orderedProdCerts.isEmpty()) {
            return new CertPolicy(this.packageName, this.minimumStampedVersion, this.orderedTestCerts, this.orderedProdCerts, null);
        } else {
            throw new IllegalStateException("Either orderedTestCerts or orderedProdCerts must have at least one cert");
        }
    }
}
