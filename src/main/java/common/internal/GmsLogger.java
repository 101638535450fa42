/*
 * Wraps android.util.Log so that each call first checks whether this logger's tag is loggable at
 * the matching level, then writes the message with the optional prefix applied. The check always
 * uses the constructor's tag, while most methods write under the tag passed in the call;
 * warnFormat instead writes under its own tag. The two trace methods do nothing, and isEnabled
 * returns false.
 */
package common.internal;

import annotations.PublicApi;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.errorprone.annotations.FormatString;
import com.google.errorprone.annotations.FormatMethod;

@PublicApi
public final class GmsLogger
{
    /**
     * At most 23 characters, enforced in the constructor; every isLoggable check uses it.
     */
    public final String tag;
    @Nullable
    public final String logSuffix;
    
    @PublicApi
    public GmsLogger(@NonNull final String s) {
        this(s, null);
    }
    
    @PublicApi
    public void infoWithThrowable(@NonNull final String s, @NonNull final String s2, @NonNull final Throwable tr) {
        if (this.isLoggable(4)) {
            Log.i(s, this.withPrefix(s2), tr);
        }
    }
    
    @PublicApi
    public boolean isLoggable(final int n) {
        // The levels passed by the methods here follow the Log constants: 2 verbose, 3 debug, 4
        // info, 5 warn, 6 error, 7 assert.
        return Log.isLoggable(this.tag, n);
    }
    
    @PublicApi
    public boolean isEnabled() {
        return false;
    }
    
    @PublicApi
    public void debug(@NonNull final String s, @NonNull final String s2) {
        if (this.isLoggable(3)) {
            Log.d(s, this.withPrefix(s2));
        }
    }
    
    @PublicApi
    public void debugWithThrowable(@NonNull final String s, @NonNull final String s2, @NonNull final Throwable tr) {
        if (this.isLoggable(3)) {
            Log.d(s, this.withPrefix(s2), tr);
        }
    }
    
    @PublicApi
    public void errorWithThrowable(@NonNull final String s, @NonNull final String s2, @NonNull final Throwable tr) {
        if (this.isLoggable(6)) {
            Log.e(s, this.withPrefix(s2), tr);
        }
    }
    
    @PublicApi
    public void error(@NonNull final String s, @NonNull final String s2) {
        if (this.isLoggable(6)) {
            Log.e(s, this.withPrefix(s2));
        }
    }
    
    @PublicApi
    @FormatMethod
    public void errorFormat(@NonNull final String s, @NonNull @FormatString final String s2, @NonNull final Object... array) {
        if (this.isLoggable(6)) {
            Log.e(s, this.format(s2, array));
        }
    }
    
    @PublicApi
    public void info(@NonNull final String s, @NonNull final String s2) {
        if (this.isLoggable(4)) {
            Log.i(s, this.withPrefix(s2));
        }
    }
    
    @PublicApi
    public void traceNoop(@NonNull final String s, @NonNull final String s2) {
    }
    
    @PublicApi
    public void traceNoopWithThrowable(@NonNull final String s, @NonNull final String s2, @NonNull final Throwable t) {
    }
    
    @PublicApi
    public void verbose(@NonNull final String s, @NonNull final String s2) {
        if (this.isLoggable(2)) {
            Log.v(s, this.withPrefix(s2));
        }
    }
    
    @PublicApi
    public void warn(@NonNull final String s, @NonNull final String s2) {
        if (this.isLoggable(5)) {
            Log.w(s, this.withPrefix(s2));
        }
    }
    
    @PublicApi
    public void verboseWithThrowable(@NonNull final String s, @NonNull final String s2, @NonNull final Throwable tr) {
        if (this.isLoggable(2)) {
            Log.v(s, this.withPrefix(s2), tr);
        }
    }
    
    @PublicApi
    public void warnWithThrowable(@NonNull final String s, @NonNull final String s2, @NonNull final Throwable tr) {
        if (this.isLoggable(5)) {
            Log.w(s, this.withPrefix(s2), tr);
        }
    }
    
    @PublicApi
    @FormatMethod
    public void warnFormat(@NonNull final String s, @NonNull @FormatString final String s2, @NonNull final Object... array) {
        if (this.isLoggable(5)) {
            // Logs under this.tag rather than the s argument, unlike the other methods.
            Log.w(this.tag, this.format(s2, array));
        }
    }
    
    public final String withPrefix(final String s) {
        final String logSuffix = this.logSuffix;
        String s2;
        if (logSuffix == null) {
            s2 = s;
        }
        else {
            // Example: logSuffix "[net] " and message "up" produce "[net] up".
            s2 = logSuffix.concat(s);
        }
        return s2;
    }
    
    @PublicApi
    public void wtfWithThrowable(@NonNull final String s, @NonNull final String s2, @NonNull final Throwable tr) {
        if (this.isLoggable(7)) {
            // At level 7 the message is written twice, once through Log.e and once through
            // Log.wtf.
            Log.e(s, this.withPrefix(s2), tr);
            Log.wtf(s, this.withPrefix(s2), tr);
        }
    }
    
    @FormatMethod
    public final String format(final String s, final Object... args) {
        // Callers reach this only after their level check, so disabled levels skip formatting; a
        // format string that does not match its arguments throws from String.format.
        final String format = String.format(s, args);
        final String logSuffix = this.logSuffix;
        String s2;
        if (logSuffix == null) {
            s2 = format;
        }
        else {
            s2 = logSuffix.concat(format);
        }
        return s2;
    }
    
    @PublicApi
    public GmsLogger(@NonNull final String s, @Nullable final String s2) {
        super();
        Preconditions.checkNotNull(s, "log tag cannot be null");
        // A longer tag fails the checkArgument precondition, and the tag and limit are filled into
        // the message.
        Preconditions.checkArgument(s.length() <= 23, "tag \"%s\" is longer than the %d character maximum", s, 23);
        this.tag = s;
        // An empty prefix is stored as null, so withPrefix and format skip the concatenation.
        if (s2 != null && s2.length() > 0) {
            this.logSuffix = s2;
        }
        else {
            this.logSuffix = null;
        }
    }
}
