/*
 * Reports the outcome of a certificate check as a success flag, an integer code, an optional
 * message and an optional cause. A shared SUCCESS instance and static factories create results:
 * the failure and failureWithCause factories use code 1, SUCCESS uses 3, and the WithCode
 * factories take the code from the caller. logResult writes failures to the debug log through
 * getErrorMessage, so a subclass that overrides that method, such as CallableStringResult, builds
 * its message only when the result is logged.
 */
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

    public CertificateResult(boolean successful, int errorCode, int i2, @NullableAnnotation String errorMessage, @NullableAnnotation Throwable throwable) {
        this.successful = successful;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.throwable = throwable;
    }

    public static CertificateResult failure(@NonNull String errorMessage) {
        return new CertificateResult(false, 1, 5, errorMessage, null);
    }

    public static CertificateResult failureWithCause(@NonNull String errorMessage, @NonNull Throwable throwable) {
        return new CertificateResult(false, 1, 5, errorMessage, throwable);
    }

    /**
     * Gives a success with the caller's code; the message and the cause stay null.
     */
    public static CertificateResult successWithCode(int errorCode) {
        return new CertificateResult(true, errorCode, 1, null, null);
    }

    public static CertificateResult failureWithCode(int errorCode, int i2, @NonNull String errorMessage, @NullableAnnotation Throwable throwable) {
        return new CertificateResult(false, errorCode, i2, errorMessage, throwable);
    }

    @NullableAnnotation
    public String getErrorMessage() {
        return this.errorMessage;
    }

    public final void logResult() {
        // Nothing is logged for a success or when DEBUG is off for the tag, so getErrorMessage is
        // not called in those cases.
        if (!this.successful && Log.isLoggable("GoogleCertificatesRslt", Log.DEBUG)) {
            // When a cause is present it is passed to Log.d, which logs it with its stack trace.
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
