package app.consent;

import androidx.annotation.RecentlyNonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Error that occurs during operation with forms.
 */
public class FormError {
    /**
     * Code and message are final, so an error never changes after it is created.
     */
    public final int code;
    public final String message;

    /** Constructor initializes the fields in the class. */
    public FormError(final int code, @RecentlyNonNull final String message) {
        this.code = code;
        this.message = message;
    }

    /** Returns the error code. */
    public int getCode() {
        return this.code;
    }

    /** Returns the error message. */
    @RecentlyNonNull
    public String getMessage() {
        return this.message;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ConsentStatus {
        /**
         * Values run from 1 to 4. There is no 0.
         */
        int STATUS_ONE = 1;
        int STATUS_TWO = 2;
        int STATUS_THREE = 3;
        int STATUS_FOUR = 4;
    }
}
