/*
 * Writes log lines under a fixed tag, each prefixed with the process UID, PID and a per-logger
 * name, and skips formatting entirely when the tag's level is not loggable. Messages are
 * printf-style with US locale; a bad format string does not throw but falls back to the raw format
 * followed by the arguments.
 */
package app.update.ipc;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PlayCoreLogger {
    public final String prefix;

    public PlayCoreLogger(String tag) {
        // Built once per logger; for example uid 10123, pid 4567 and tag "PlayCoreVersion" give
        // "UID: [10123]  PID: [4567] PlayCoreVersion".
        prefix =
                ("UID: ["
                        + android.os.Process.myUid()
                        + "]  PID: ["
                        + android.os.Process.myPid()
                        + "] ").concat(tag);
    }

    public static String formatMessage(String prefix, String format, @Nullable Object... args) {
        // With no arguments the format is used verbatim, so a literal % in it is never
        // interpreted.
        if (args.length > 0) {
            try {
                format = String.format(Locale.US, format, args);
            } catch (IllegalFormatException illegalFormatException) {
                Log.e("PlayCore", "Unable to format ".concat(format), illegalFormatException);
                // Example: format "%d items" with argument "x" throws and becomes "%d items [x]".
                format = format + " [" + TextUtils.join(", ", args) + "]";
            }
        }

        // The final line reads prefix, then " : ", then the message.
        return prefix + " : " + format;
    }

    public final int debug(String format, @Nullable Object... args) {
        // Returns 0 when the debug level is not loggable.
        return !Log.isLoggable("PlayCore", Log.DEBUG) ? 0 : android.util.Log.d("PlayCore", formatMessage(prefix, format, args));
    }

    public final int error(String format, @Nullable Object... args) {
        return !Log.isLoggable("PlayCore", Log.ERROR) ? 0 : android.util.Log.e("PlayCore", formatMessage(prefix, format, args));
    }

    public final int errorWithThrowable(Throwable t, String format, @Nullable Object... args) {
        // The throwable goes to Log.e as well, so its stack trace follows the message.
        return !Log.isLoggable("PlayCore", Log.ERROR) ? 0 : android.util.Log.e("PlayCore", formatMessage(prefix, format, args), t);
    }

    public final int info(String format, @Nullable Object... args) {
        return !Log.isLoggable("PlayCore", Log.INFO) ? 0 : android.util.Log.i("PlayCore", formatMessage(prefix, format, args));
    }

    public final int warn(String format, @Nullable Object... args) {
        return !Log.isLoggable("PlayCore", Log.WARN) ? 0 : android.util.Log.w("PlayCore", formatMessage(prefix, "Phonesky package is not signed -- possibly self-built package. Could not verify.", args));
    }
}
