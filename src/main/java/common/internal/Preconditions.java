package common.internal;

import annotations.PublicApi;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.compat.ThreadUtils;

import checks.NonNullArgument;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments and state. If the Preconditions fails then an IllegalArgumentException,
 * IllegalStateException or NullPointerException will be thrown with the given message.
 */
@PublicApi
public final class Preconditions {

    /**
     * Construction always throws; the class only offers static checks.
     */
    public Preconditions() {
        throw new AssertionError("Uninstantiable");
    }

    /**
     * Check if the input {@code isValid} argument is valid.
     *
     * @param isValid whether the argument test passed validation
     * @throws IllegalArgumentException if {@code isValid} is false.
     */
    @PublicApi
    public static void checkArgument(boolean isValid) {
        if (!isValid) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Check if the input {@code isValid} argument is valid.
     *
     * @param isValid whether the argument test passed validation
     * @param errorMessage the message to use in the exception
     * @throws IllegalArgumentException if {@code isValid} is false.
     */
    @PublicApi
    public static void checkArgument(boolean isValid, @NonNull Object errorMessage) {
        if (!isValid) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Check if the input {@code isValid} argument is valid.
     *
     * @param isValid whether the argument test passed validation
     * @param errorMessageTemplate errorMessageTemplate a printf-style message template
     *        to use if the check fails; will be converted to a string using
     *        String.format().
     * @param errorMessageArgs arguments to be substituted into the message template.
     * @throws IllegalArgumentException if {@code isValid} is false.
     */
    @PublicApi
    public static void checkArgument(
            boolean isValid, @NonNull String errorMessageTemplate, @NonNull Object... errorMessageArgs) {
        if (!isValid) {
            // String.format runs only on failure, so passing checks pay no formatting cost. A
            // template that does not match its arguments throws IllegalFormatException instead.
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * Throws IllegalArgumentException if the argument is null or an empty string.
     *
     * @param stringToCheck the string that is checked to not be empty (or null)
     * @throws IllegalArgumentException if the input is null or an empty string
     */
    @NonNullArgument("#1")
    @PublicApi
    @NonNull
    public static String checkNotEmpty(@Nullable String stringToCheck) {
        // TextUtils.isEmpty treats null and "" alike, so both fail with the same message.
        if (TextUtils.isEmpty(stringToCheck)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        // Returning the argument allows the check to be used inline in assignments.
        return stringToCheck;
    }

    /**
     * Throws IllegalArgumentException if the arguments are null or an empty string.
     *
     * @param stringToCheck the string that is checked to not be empty (or null)
     * @param errorMessage the message to use in the exception
     * @throws IllegalArgumentException if the strings are null or an empty string
     */
    @NonNullArgument("#1")
    @PublicApi
    @NonNull
    public static String checkNotEmpty(@Nullable String stringToCheck, @NonNull Object errorMessage) {
        if (TextUtils.isEmpty(stringToCheck)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return stringToCheck;
    }

    /**
     * Checks the specified Handler is running on the expected Thread.
     *
     * @param handler Handler to check
     * @throws IllegalStateException if the handler is not on the expected Thread.
     */
    @PublicApi
    public static void checkHandlerThread(@NonNull Handler handler) {

        // myLooper is null on a thread that has no Looper, which never equals the handler's
        // looper, so such callers always fail.
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String threadName;
            // The null case is handled separately so that building the message never dereferences
            // a missing looper.
            if (looper != null) {
                Thread currentThread = looper.getThread();
                threadName = currentThread.getName();
            } else {
                threadName = "null current looper";
            }
            Looper handlerLooper = handler.getLooper();
            Thread thread = handlerLooper.getThread();
            String expectedThreadName = thread.getName();
            throw new IllegalStateException(
                    "Must be called on " + expectedThreadName + " thread, but got " + threadName + ".");
        }
    }

    /**
     * Checks the specified Handler is running on the expected Thread.
     *
     * @param handler Handler to check
     * @param errorMessage thrown when the handler is not on the expected Thread.
     * @throws IllegalStateException if the handler is not on the expected Thread.
     */
    @PublicApi
    public static void checkHandlerThread(@NonNull Handler handler, @NonNull String errorMessage) {

        // This overload compares loopers the same way but skips building thread names.
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Ensures that the code is called from the main thread.
     * @throws IllegalStateException if the current thread is not the main application thread
     */
    @PublicApi
    public static void checkMainThread() {
        checkMainThread("Must be called on the main application thread");
    }

    /**
     * Ensures that the code is called from the main thread.
     *
     * @param errorMessage the message to use in the exception
     * @throws IllegalStateException if the current thread is not the main application thread
     */
    @PublicApi
    public static void checkMainThread(@NonNull String errorMessage) {
        // The main-thread test is delegated to ThreadUtils so every main-thread check uses one
        // definition.
        if (!ThreadUtils.isMainThread()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Throws NullPointerException if the input reference is null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if the reference is null
     */
    @NonNullArgument("#1")
    @NonNull
    @PublicApi
    public static <T> T checkNotNull(@Nullable T reference) {
        if (reference == null) {
            // Throws NullPointerException rather than IllegalArgumentException, unlike the string
            // and number checks.
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /**
     * Throws IllegalArgumentException if the Integer argument is 0
     *
     * @param reference an Integer
     * @return the non-zero reference that was validated
     * @throws IllegalArgumentException if the reference is 0
     */
    @PublicApi
    public static int checkNonZero(int reference) {
        // Only zero fails; negative values pass.
        if (reference == 0) {
            throw new IllegalArgumentException("Given Integer is zero");
        }
        return reference;
    }

    /**
     * Throws NullPointerException if the input reference is null.
     *
     * @param reference an object reference
     * @param errorMessage the message to use in the exception
     * @return the non-null reference that was validated
     * @throws NullPointerException if the reference is null
     */
    @NonNullArgument("#1")
    @NonNull
    @PublicApi
    public static <T> T checkNotNull(@NonNull T reference, @NonNull Object errorMessage) {
        // Despite the NonNull annotation, null is still checked at runtime.
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Throws IllegalArgumentException if the Integer argument is 0
     *
     * @param reference an Integer object reference
     * @param errorMessage the message to use in the exception
     * @return the non-zero reference that was validated
     * @throws IllegalArgumentException if the reference is 0
     */
    @PublicApi
    public static int checkNonZero(int reference, @NonNull Object errorMessage) {
        if (reference == 0) {
            // The message object is converted with String.valueOf, so a null message becomes
            // "null".
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Throws IllegalArgumentException if the Long argument is 0
     *
     * @param reference a Long object reference
     * @return the non-zero reference that was validated
     * @throws IllegalArgumentException if the reference is 0
     */
    @PublicApi
    public static long checkNonZero(long reference) {
        // The long overloads mirror the int ones, only the default message differs.
        if (reference == 0) {
            throw new IllegalArgumentException("Given Long is zero");
        }
        return reference;
    }

    /**
     * Throws IllegalArgumentException if the Long argument is 0
     *
     * @param reference a Long object reference
     * @param errorMessage the message to use in the exception
     * @return the non-zero reference that was validated
     * @throws IllegalArgumentException if the reference is 0
     */
    @PublicApi
    public static long checkNonZero(long reference, @NonNull Object errorMessage) {
        if (reference == 0) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Ensures that the code is not being called from the main thread.
     */
    @PublicApi
    public static void checkNotMainThread() {
        checkNotMainThread("Must not be called on the main application thread");
    }

    /**
     * Ensures that the code is not being called from the main thread.
     */
    @PublicApi
    public static void checkNotMainThread(@NonNull String errorMessage) {
        // Inverse of checkMainThread; both throw IllegalStateException.
        if (ThreadUtils.isMainThread()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Assert a condition is true, else throw an IllegalStateException.
     *
     * @param expression a condition that must be true to continue
     * @throws IllegalStateException if expression is false.
     */
    @PublicApi
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Assert a condition is true, else throw an IllegalStateException with an error message.
     *
     * @param expression a condition that must be true to continue
     * @param errorMessage the message to use in the exception
     * @throws IllegalStateException if expression is false.
     */
    @PublicApi
    public static void checkState(boolean expression, @NonNull Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Assert a condition is true, else throw an IllegalStateException with an error message.
     *
     * @param expression a condition that must be true to continue
     * @param errorMessageTemplate errorMessageTemplate a printf-style message template
     *        to use if the check fails; will be converted to a string using
     *        String.format().
     * @param errorMessageArgs arguments to be substituted into the message template.
     * @throws IllegalStateException if expression is false.
     */
    @PublicApi
    public static void checkState(
            boolean expression, @NonNull String errorMessageTemplate, @NonNull Object... errorMessageArgs) {
        if (!expression) {
            // Like checkArgument with a template, formatting only happens on failure.
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }
}
