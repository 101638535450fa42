/*
 * Runnable that turns one logger call into a short record and passes it to the recorder held by
 * the logger's settings object. If the settings object's OooOO0o() check fails, it only writes an
 * error to the Android log and records nothing. Otherwise it first fills in the logger's marker
 * char and start value if they are unset. It then joins the constant "2", a level char looked up
 * by index, the marker, the start value, a colon and the formatted message. The recorder receives
 * that string with the value 1L, and only when the recorder is non-null.
 */
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class o0O0o000 implements Runnable {
    /**
     * Index into the lookup string at the charAt call; it must be 0 to 8, or charAt throws
     * StringIndexOutOfBoundsException.
     */
    public final int OooOOo0;
    /**
     * Format string; it also becomes the whole record when the full record is too long.
     */
    public final String OooOOo;
    public final Object OooOOoo;
    public final Object OooOo00;
    public final Object OooOo0;
    /**
     * Logger that supplies the settings, the marker char, the start value and the message
     * formatter.
     */
    public final o0oOo0O0 OooOo0O;

    public o0O0o000(o0oOo0O0 measurementLogger, int i, String str, Object obj, Object obj2, Object obj3) {
        this.OooOo0O = measurementLogger;
        this.OooOOo0 = i;
        this.OooOOo = str;
        this.OooOOoo = obj;
        this.OooOo00 = obj2;
        this.OooOo0 = obj3;
    }

    @Override
    public final void run() {
        o0OOO00 settings = this.OooOo0O.OooO00o.Oooo000();
        if (settings.OooOO0o()) {
            // A marker of 0 means it has not been set yet; OooOoO().Oooo00o() picks 'C' or 'c'.
            if (o0oOo0O0.OooOOO0(this.OooOo0O) == 0) {
                if (this.OooOo0O.OooO00o.OooOoO().Oooo00o()) {
                    o0oOo0O0 measurementLogger = this.OooOo0O;
                    measurementLogger.OooO00o.OooO0OO();
                    o0oOo0O0.OooOooo(measurementLogger, 'C');
                } else {
                    o0oOo0O0 measurementLogger = this.OooOo0O;
                    measurementLogger.OooO00o.OooO0OO();
                    o0oOo0O0.OooOooo(measurementLogger, 'c');
                }
            }
            // A negative start value is treated as unset and replaced once with 68000L.
            if (o0oOo0O0.OooOOO(this.OooOo0O) < 0) {
                this.OooOo0O.OooO00o.OooOoO().OooOOOo();
                o0oOo0O0.OooOooO(this.OooOo0O, 68000L);
            }
            char charAt = "01VDIWEA?".charAt(this.OooOOo0);
            char firstChar = o0oOo0O0.OooOOO0(this.OooOo0O);
            long startTime = o0oOo0O0.OooOOO(this.OooOo0O);
            String str = "2";
            String formatted = o0oOo0O0.OooOoOO(true, this.OooOOo, this.OooOOoo, this.OooOo00, this.OooOo0);
            // Only an initial capacity; StringBuilder grows past it as needed.
            StringBuilder stringBuilder = new StringBuilder(((1 + String.valueOf(str).length()) + String.valueOf(formatted).length()));
            stringBuilder.append(str);
            stringBuilder.append(charAt);
            stringBuilder.append(firstChar);
            stringBuilder.append(startTime);
            stringBuilder.append(":");
            stringBuilder.append(formatted);
            String stringBuilder2 = stringBuilder.toString();
            if (stringBuilder2.length() > 1024) {
                // When the record exceeds 1024 chars, the prefix and arguments are dropped and
                // only the first up to 1024 chars of the format string are kept.
                stringBuilder2 = this.OooOOo.substring(0, Math.min(1024, this.OooOOo.length()));
            }
            o0OO0oO0 recorder = settings.OooO0Oo;
            if (recorder != null) {
                recorder.OooO0O0(stringBuilder2, 1L);
                return;
            }
            return;
        }
        Log.println(Log.ERROR, this.OooOo0O.OooOoo(), "Persisted config not initialized. Not logging error/warn");
    }
}
