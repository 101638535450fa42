/*
 * Value holder for one event: name, origin, a parameter Bundle and a long, converted to and from
 * zzaw. OooO0O0 reads a zzaw into this form, and OooO00o builds a new zzaw from it.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class o0O0oo00 {
    @NonNull
    public final String OooO00o;
    @NonNull
    public final String OooO0O0;
    @NonNull
    public final Bundle OooO0Oo;
    public final long OooO0OO;

    public o0O0oo00(@NonNull String str, @NonNull String str2, @Nullable Bundle bundle, long j) {
        this.OooO00o = str;
        this.OooO0O0 = str2;
        this.OooO0Oo = bundle;
        this.OooO0OO = j;
    }

    public static o0O0oo00 OooO0O0(zzaw event) {
        // Maps zzaw's OooOOo0 to the name, OooOOoo to the origin, OooOOo.o0000OOo() to the params
        // and OooOo00 to the long.
        return new o0O0oo00(event.OooOOo0, event.OooOOoo, event.OooOOo.o0000OOo(), event.OooOo00);
    }

    public final zzaw OooO00o() {
        // The params are wrapped in a new Bundle, so the returned zzaw holds a different Bundle
        // object from this holder.
        return new zzaw(this.OooO00o, new zzau(new Bundle(this.OooO0Oo)), this.OooO0O0, this.OooO0OO);
    }

    @Override
    public final String toString() {
        String str = this.OooO0O0;
        String str2 = this.OooO00o;
        String valueOf = this.OooO0Oo.toString();
        // 21 is the total length of the literals "origin=" (7), ",name=" (6) and ",params=" (8).
        StringBuilder stringBuilder = new StringBuilder((((21 + String.valueOf(str).length()) + String.valueOf(str2).length()) + String.valueOf(valueOf).length()));
        stringBuilder.append("origin=");
        stringBuilder.append(str);
        stringBuilder.append(",name=");
        stringBuilder.append(str2);
        stringBuilder.append(",params=");
        stringBuilder.append(valueOf);
        return stringBuilder.toString();
    }
}
