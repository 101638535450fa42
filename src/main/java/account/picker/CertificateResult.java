package account.picker;

import android.util.Log;

import androidx.annotation.NonNull;

import markers.KeepNative;

import nullness.NullableAnnotation;

@KeepNative
public class CertificateResult {
    public static final CertificateResult SUCCESS = new CertificateResult(true, 3, 1, null, null);
    public final int errorCode;
    @NullableAnnotation
    public final String errorMessage;
    @NullableAnnotation
    public final Throwable throwable;
    public final boolean successful;

    @Deprecated
    public static CertificateResult successResult() {
        return SUCCESS;
    }

    public CertificateResult(boolean z, int i, int i2, @NullableAnnotation String str, @NullableAnnotation Throwable th) {
        this.successful = z;
        this.errorCode = i;
        this.errorMessage = str;
        this.throwable = th;
    }

    public static CertificateResult failure(@NonNull String str) {
        return new CertificateResult(false, 1, 5, str, null);
    }

    public static CertificateResult failureWithCause(@NonNull String str, @NonNull Throwable th) {
        return new CertificateResult(false, 1, 5, str, th);
    }

    public static CertificateResult successWithCode(int i) {
        return new CertificateResult(true, i, 1, null, null);
    }

    public static CertificateResult failureWithCode(int i, int i2, @NonNull String str, @NullableAnnotation Throwable th) {
        return new CertificateResult(false, i, i2, str, th);
    }

    @NullableAnnotation
    public String getErrorMessage() {
        return this.errorMessage;
    }

    public final void logResult() {
        if (!this.successful && Log.isLoggable("GoogleCertificatesRslt", Log.DEBUG)) {
            if (this.throwable != null) {
                Log.d("GoogleCertificatesRslt", getErrorMessage(), this.throwable);
            } else {
                Log.d("GoogleCertificatesRslt", getErrorMessage());
            }
        }
    }

    // Ignores its arguments and builds a failure without a message.
    public CertificateResult(boolean z, int i, int i2, String str, Throwable th, ReservedHolder reservedHolder) {
        this(false, 1, 5, null, null);
    }
}
