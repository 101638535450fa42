/*
 * Fixed result of a verification that keeps a success flag, a message, and an optional detail and
 * cause. The factory methods build either a success or a failure, and throwIfFailed turns a
 * failure into a SecurityException.
 */
package account.picker;

import androidx.annotation.NonNull;

import markers.KeepNative;

import nullness.NullableAnnotation;

@KeepNative
public class VerificationResult {
    public final boolean success;
    public final String message;
    @NullableAnnotation
    public final String details;
    @NullableAnnotation
    public final Throwable cause;

    public VerificationResult(String message, int code, boolean success, @NullableAnnotation String details, @NullableAnnotation Throwable cause) {
        this.message = message;
        this.success = success;
        this.details = details;
        this.cause = cause;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @NonNull
    public static VerificationResult success(@NonNull String message, int code) {
        return new VerificationResult(message, code, true, null, null);
    }

    /**
     * A failure always gets code 1 and success false, and keeps both the details and the cause.
     */
    @NonNull
    public static VerificationResult failure(@NonNull String message, @NonNull String details, @NullableAnnotation Throwable cause) {
        return new VerificationResult(message, 1, false, details, cause);
    }

    /**
     * Does nothing on success; a failure throws with or without the cause, depending on whether
     * the cause is null.
     */
    public final void throwIfFailed() {
        if (!this.success) {
            // String.valueOf turns null details into the text "null", so the concat call never
            // gets a null argument.
            String detailsText = String.valueOf(this.details);
            String errorMessage = "PackageVerificationRslt: ".concat(detailsText);
            Throwable failureCause = this.cause;
            if (failureCause != null) {
                throw new SecurityException(errorMessage, failureCause);
            }
            throw new SecurityException(errorMessage);
        }
    }
}
