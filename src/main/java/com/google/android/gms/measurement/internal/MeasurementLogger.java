/*
 * Formats measurement log messages and writes them to logcat, and hands messages of level 5 and up
 * to a scheduler as an o0O0o000 task. The constructor builds nine o0O0o00O handles, each holding
 * this logger, an android.util.Log priority and two flags; logInternal takes a level and two skip
 * flags of the same shape. formatMessage joins a message with up to three values, and formatValue
 * turns each value into text, redacting numbers, throwables and other objects when asked. The
 * logcat tag is resolved once under the object's lock and then reused.
 */
package com.google.android.gms.measurement.internal;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.GuardedBy;

public final class MeasurementLogger extends oO00o000 {
    public char firstChar = 0;
    /**
     * Starts at -1; setStartTime is the only writer in this file, and it always stores 68000.
     */
    public long startTime = -1;
    public final o0O0o00O debugLogger;
    public final o0O0o00O alwaysLogger;
    public final o0O0o00O infoLogger;
    public final o0O0o00O warnLogger;
    public final o0O0o00O errorLogger;
    public final o0O0o00O primaryLogger;
    public final o0O0o00O secondaryLogger;
    public final o0O0o00O noticeLogger;
    public final o0O0o00O verboseLogger;
    /**
     * getLogTag fills this lazily under this object's lock; it stays null until then.
     */
    @GuardedBy("this")
    public String logTag;

    public MeasurementLogger(oO0OoOO0 context) {
        super(context);
        // Priorities follow android.util.Log: 6 is ERROR, 5 WARN, 4 INFO, 3 DEBUG and 2 VERBOSE,
        // so several field names differ from their level. Levels 6 and 5 each get the flag pairs
        // (false,false), (true,false) and (false,true).
        this.debugLogger = new o0O0o00O(this, 6, false, false);
        this.noticeLogger = new o0O0o00O(this, 6, true, false);
        this.errorLogger = new o0O0o00O(this, 6, false, true);
        this.primaryLogger = new o0O0o00O(this, 5, false, false);
        this.secondaryLogger = new o0O0o00O(this, 5, true, false);
        this.verboseLogger = new o0O0o00O(this, 5, false, true);
        this.infoLogger = new o0O0o00O(this, 4, false, false);
        this.warnLogger = new o0O0o00O(this, 3, false, false);
        this.alwaysLogger = new o0O0o00O(this, 2, false, false);
    }

    /**
     * Null stays null; anything else is wrapped in o0O0o0, which formatValue renders through
     * o0O0o0.OooO00o instead of its redaction rules.
     */
    public static Object wrapString(String str) {
        if (str == null) {
            return null;
        }
        return new o0O0o0(str);
    }

    /**
     * These static accessors read and write the fields directly, with no locking.
     */
    public static long getStartTime(MeasurementLogger logger) {
        return logger.startTime;
    }

    public static char getFirstChar(MeasurementLogger logger) {
        return logger.firstChar;
    }

    public static void setFirstChar(MeasurementLogger logger, char c) {
        logger.firstChar = c;
    }

    // Always stores a fixed value; the argument is ignored.
    public static void setStartTime(MeasurementLogger logger, long j) {
        logger.startTime = 68000L;
    }

    @oo00o.OooO0o_2("logTagDoNotUseDirectly")
    @o0ooOOo.o000000O_2
    public final String getLogTag() {
        synchronized (this) {
            // If both sources give null, logTag stays null and the lookup repeats on the next
            // call.
            if (this.logTag == null) {
                // OoooO00() is called twice: once to test it and once to store it.
                if (OooO00o.OoooO00() != null) {
                    this.logTag = OooO00o.OoooO00();
                } else {
                    this.logTag = OooO00o.OooOoO().OooOo0o();
                }
            }
            o0OoOo0.o00Ooo_2.OooOO0o(this.logTag);
            return this.logTag;
        }
    }

    @o0ooOOo.o000000O_2
    public static String formatValue(boolean redact, Object obj) {
        // Null becomes an empty string, which formatMessage then skips.
        if (obj == null) {
            return "";
        }
        // An Integer is widened to Long so that both types share the number path below.
        if (obj instanceof Integer) {
            obj = Long.valueOf(((Integer) obj).intValue());
        }
        if (obj instanceof Long) {
            if (!redact) {
                return obj.toString();
            }
            Long number = (Long) obj;
            // Small values print as they are even when redacting. Math.abs(Long.MIN_VALUE) stays
            // negative, so that value also passes this test.
            if (Math.abs(number.longValue()) < 100) {
                return obj.toString();
            }
            String str = "";
            if (obj.toString().charAt(0) == '-') {
                str = "-";
            }
            // Redacted numbers are shown only as the range of their digit count.
            String valueOf = String.valueOf(Math.abs(number.longValue()));
            // For example, -12345 has five digits, which gives 10^4 = 10000 and 10^5 - 1 = 99999,
            // so the text is "-10000...-99999".
            long round = Math.round(Math.pow(10.0d, valueOf.length() - 1));
            long round2 = Math.round(Math.pow(10.0d, valueOf.length()) - 1.0d);
            StringBuilder builder = new StringBuilder(str.length() + 43 + str.length());
            builder.append(str);
            builder.append(round);
            builder.append("...");
            builder.append(str);
            builder.append(round2);
            return builder.toString();
        } else if (obj instanceof Boolean) {
            return obj.toString();
        } else {
            if (obj instanceof Throwable) {
                // Redacting keeps only the class name and drops the message. After that, the first
                // non-native frame whose class shares the package of oO0OoOO0 is appended after ":
                // ".
                StringBuilder builder = new StringBuilder(true != redact ? obj.toString() : obj.getClass().getName());
                String ownPackage = packagePrefix(oO0OoOO0.class.getCanonicalName());
                StackTraceElement[] stackTrace = ((Throwable) obj).getStackTrace();
                int length = stackTrace.length;
                for (int i = 0; i < length; i++) {
                    StackTraceElement stackTraceElement = stackTrace[i];
                    if (!stackTraceElement.isNativeMethod()) {
                        String className = stackTraceElement.getClassName();
                        // A frame from another package, or one with a null class name, is skipped;
                        // if no frame matches, nothing is appended.
                        if (className != null && packagePrefix(className).equals(ownPackage)) {
                            builder.append(": ");
                            builder.append(stackTraceElement);
                            break;
                        }
                    }
                }
                return builder.toString();
            } else if (obj instanceof o0O0o0) {
                return o0O0o0.OooO00o((o0O0o0) obj);
            } else {
                // Any other type, such as String, becomes "-" when redacting.
                if (redact) {
                    return "-";
                }
                return obj.toString();
            }
        }
    }

    /**
     * 46 is the char code of '.', so "a.b.C" gives "a.b". A name with no dot is returned whole,
     * and null or empty gives "".
     */
    public static String packagePrefix(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int lastIndexOf = str.lastIndexOf(46);
        return lastIndexOf == -1 ? str : str.substring(0, lastIndexOf);
    }

    /**
     * For example, without redaction ("Event", 5, null, "x") gives "Event: 5, x". An empty message
     * starts with the first non-empty value and no separator.
     */
    public static String formatMessage(boolean redact, String str, Object obj, Object obj2, Object obj3) {
        if (str == null) {
            str = "";
        }
        String first = formatValue(redact, obj);
        String second = formatValue(redact, obj2);
        String third = formatValue(redact, obj3);
        StringBuilder builder = new StringBuilder();
        String separator = "";
        if (!TextUtils.isEmpty(str)) {
            builder.append(str);
            separator = ": ";
        }
        if (!TextUtils.isEmpty(first)) {
            builder.append(separator);
            builder.append(first);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(second)) {
            builder.append(separator);
            builder.append(second);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(third)) {
            builder.append(separator);
            builder.append(third);
        }
        return builder.toString();
    }

    public final o0O0o00O getAlwaysLogger() {
        return this.alwaysLogger;
    }

    public final o0O0o00O getDebugLogger() {
        return this.debugLogger;
    }

    public final o0O0o00O getErrorLogger() {
        return this.errorLogger;
    }

    public final o0O0o00O getInfoLogger() {
        return this.infoLogger;
    }

    public final o0O0o00O getNoticeLogger() {
        return this.noticeLogger;
    }

    public final o0O0o00O getPrimaryLogger() {
        return this.primaryLogger;
    }

    public final o0O0o00O getSecondaryLogger() {
        return this.secondaryLogger;
    }

    public final o0O0o00O getVerboseLogger() {
        return this.verboseLogger;
    }

    public final o0O0o00O getWarnLogger() {
        return this.warnLogger;
    }

    @Override // com.google.android.gms.measurement.internal.oO00o000
    public final boolean OooO0oo() {
        return false;
    }

    public final void logInternal(int level, boolean skipLogcat, boolean skipService, String str, Object obj, Object obj2, Object obj3) {
        // Logcat always gets the unredacted text, and only when skipLogcat is false and the tag is
        // loggable at this level.
        if (!skipLogcat && Log.isLoggable(getLogTag(), level)) {
            Log.println(level, getLogTag(), formatMessage(false, str, obj, obj2, obj3));
        }
        // Only levels 5 and up, which are WARN and ERROR in android.util.Log, reach the scheduler.
        if (!skipService && level >= 5) {
            o0OoOo0.o00Ooo_2.OooOO0o(str);
            oO000O0O scheduler = OooO00o.Oooo00O();
            // If there is no scheduler, or its OooOO0o() returns false, the message is dropped and
            // an ERROR line about it is written to logcat instead.
            if (scheduler == null) {
                Log.println(Log.ERROR, getLogTag(), "Scheduler not set. Not logging error/warn");
            } else if (!scheduler.OooOO0o()) {
                Log.println(Log.ERROR, getLogTag(), "Scheduler not initialized. Not logging error/warn");
            } else {
                // Levels above 8 are clamped to 8 before the task is queued.
                if (level >= 9) {
                    level = 8;
                }
                // The task gets the raw arguments, not the formatted text.
                scheduler.OooOoO(new o0O0o000(this, level, str, obj, obj2, obj3));
            }
        }
    }
}
