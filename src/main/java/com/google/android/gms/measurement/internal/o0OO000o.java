/*
 * Runnable that holds a string, an int, a Throwable, a byte array and a Map and hands all five to
 * a callback on run(). It does no work of its own, so the thread that runs it decides where the
 * callback executes.
 */
package com.google.android.gms.measurement.internal;

import androidx.annotation.WorkerThread;

import java.util.Map;

@WorkerThread
public final class o0OO000o implements Runnable {
    public final byte[] OooOo00;
    public final o0O OooOOo0;
    public final int OooOOo;
    public final Throwable OooOOoo;
    public final String OooOo0;
    public final Map OooOo0O;

    public o0OO000o(String str, o0O callback, int i, Throwable th, byte[] bArr, Map map, o0OO000 ignored) {
        // The callback is checked before it is stored, because run() calls it without any check.
        o0OoOo0.o00Ooo_2.OooOO0o(callback);
        this.OooOOo0 = callback;
        this.OooOOo = i;
        this.OooOOoo = th;
        this.OooOo00 = bArr;
        this.OooOo0 = str;
        this.OooOo0O = map;
    }

    @Override
    public final void run() {
        // Arguments are passed in the order string, int, Throwable, bytes, map.
        this.OooOOo0.OooO00o(this.OooOo0, this.OooOOo, this.OooOOoo, this.OooOo00, this.OooOo0O);
    }
}
