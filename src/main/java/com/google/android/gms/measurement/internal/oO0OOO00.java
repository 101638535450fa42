/*
 * Keeps one mutable record of strings, longs, booleans and a list, named by the non-empty String
 * given at construction, behind paired getters and setters. Each method first calls
 * OooOOOO().OooO0o() on the host. Each setter compares the new value with the stored one and ORs
 * the result into OooOoo. A caller can read that flag through Oooo0OO, act on the changed record,
 * and then lower it with OooO0Oo. Beyond the plain setters, OooO0o0 steps a counter with
 * wrap-around and Ooooo0o reads and then clears a string.
 */
package com.google.android.gms.measurement.internal;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.measurement.internal.ArgumentChecks;

import java.util.ArrayList;
import java.util.List;

// Per-app record; every access runs on the worker thread and setters flag the record as changed when a value differs.
public final class oO0OOO00 {
    /**
     * A nullable Boolean, so null stays distinct from false when OooOooo compares old and new
     * values.
     */
    @Nullable
    public Boolean OooOOo;
    @Nullable
    public String OooOoo0;
    @Nullable
    public String OooO0Oo;
    @Nullable
    public String OooO0OO;
    @Nullable
    public String OooOo0;
    @Nullable
    public String OooO0o0;
    /**
     * Set only by the constructor, which first passes it to ArgumentChecks.checkNotEmpty; no
     * setter changes it, and OooO0o0 logs it when its counter wraps.
     */
    public final String OooO0O0;
    @Nullable
    public String OooO0o;
    public boolean OooOOOO;
    @Nullable
    public String OooOO0;
    public long OooOo;
    public long OooOOO0;
    /**
     * Counter stepped by OooO0o0; OooOoo0 accepts only values of zero or more, and OooO0o0
     * restarts it at zero once it would pass Integer.MAX_VALUE.
     */
    public long OooO0oO;
    @Nullable
    public String OooOO0o;
    /**
     * Holds the copy made by Oooo00O, never the list object the caller passed in.
     */
    @Nullable
    public List OooOo00;
    public long OooOOoo;
    public long OooOooo;
    @Nullable
    public String OooOOo0;
    public long OooOo0o;
    public long OooOO0O;
    public long OooOOO;
    public long OooOoO;
    /**
     * Change flag: raised by the setters and by OooO0o0, lowered only by OooO0Oo. It starts false,
     * so a new record reads as unchanged until some setter stores a different value.
     */
    public boolean OooOoo;
    public boolean OooOOOo;
    public long OooOo0O;
    public long OooO;
    public long OooOooO;
    public final oO0OoOO0 OooO00o;
    public long OooOoOO;
    public long OooOoO0;
    public long OooO0oo;

    @WorkerThread
    public oO0OOO00(oO0OoOO0 host, String integrationName) {
        // Both argument checks run before any field is assigned, so a rejected call leaves no
        // partly built record.
        ArgumentChecks.checkNotNull(host);
        ArgumentChecks.checkNotEmpty(integrationName);
        this.OooO00o = host;
        this.OooO0O0 = integrationName;
        // Runs after the fields are set; every other method in the class makes this same host call
        // before touching any field.
        this.OooO00o.OooOOOO().OooO0o();
    }

    @WorkerThread
    public final boolean Oooo0OO() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOoo;
    }

    @WorkerThread
    public final void OooO0Oo() {
        this.OooO00o.OooOOOO().OooO0o();
        // The only place the flag is lowered; call it after acting on a change seen through
        // Oooo0OO, or the next read will report the same change again.
        this.OooOoo = false;
    }

    @WorkerThread
    public final String OooooO0() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooO0O0;
    }

    @Nullable
    @WorkerThread
    public final String OooooOO() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooO0OO;
    }

    @WorkerThread
    public final void OooO0oo(@Nullable String integrationName) {
        this.OooO00o.OooOOOO().OooO0o();
        // The OR keeps the flag raised once set. Writing a value that oO000.OooO00o reports as
        // matching after an earlier change leaves it true, and only OooO0Oo clears it.
        this.OooOoo |= !oO000.OooO00o(this.OooO0OO, integrationName);
        this.OooO0OO = integrationName;
    }

    @Nullable
    @WorkerThread
    public final String Ooooo00() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOOo0;
    }

    @WorkerThread
    public final void OooO0o(@Nullable String integrationName) {
        this.OooO00o.OooOOOO().OooO0o();
        // TextUtils.isEmpty is true for both null and "", so an empty string is stored and
        // compared as null.
        String value = true == TextUtils.isEmpty(integrationName) ? null : integrationName;
        this.OooOoo |= !oO000.OooO00o(this.OooOOo0, value);
        this.OooOOo0 = value;
    }

    @Nullable
    @WorkerThread
    public final String OooO00o() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooO0o0;
    }

    @WorkerThread
    public final void Oooo000(@Nullable String integrationName) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= !oO000.OooO00o(this.OooO0o0, integrationName);
        this.OooO0o0 = integrationName;
    }

    @Nullable
    @WorkerThread
    public final String OoooooO() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooO0Oo;
    }

    @WorkerThread
    public final void OooOo0o(@Nullable String integrationName) {
        this.OooO00o.OooOOOO().OooO0o();
        // Same empty-to-null rule as OooO0o; the other String setters store "" exactly as given.
        String value = true == TextUtils.isEmpty(integrationName) ? null : integrationName;
        this.OooOoo |= !oO000.OooO00o(this.OooO0Oo, value);
        this.OooO0Oo = value;
    }

    @Nullable
    @WorkerThread
    public final String Oooooo0() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOO0;
    }

    @WorkerThread
    public final void OooOO0(@Nullable String integrationName) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= !oO000.OooO00o(this.OooOO0, integrationName);
        this.OooOO0 = integrationName;
    }

    @Nullable
    @WorkerThread
    public final String Oooooo() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooO0o;
    }

    @WorkerThread
    public final void OooOo0O(@Nullable String integrationName) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= !oO000.OooO00o(this.OooO0o, integrationName);
        this.OooO0o = integrationName;
    }

    @WorkerThread
    public final long Oooo0o0() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOO0O;
    }

    @WorkerThread
    public final void OooOO0O(long value) {
        this.OooO00o.OooOOOO().OooO0o();
        // Example: if 5 is stored, setting 5 leaves the flag as it was, while setting 6 raises it.
        // The other long and boolean setters follow this same rule.
        this.OooOoo |= this.OooOO0O != value;
        this.OooOO0O = value;
    }

    @WorkerThread
    public final long Oooo0o() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOooO;
    }

    @WorkerThread
    public final void OooOO0o(long value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooOooO != value;
        this.OooOooO = value;
    }

    @WorkerThread
    public final long Oooo0oo() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOoO;
    }

    @WorkerThread
    public final void OooOOO(long value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooOoO != value;
        this.OooOoO = value;
    }

    @WorkerThread
    public final long Oooo0oO() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOoO0;
    }

    @WorkerThread
    public final void OooOOO0(long value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooOoO0 != value;
        this.OooOoO0 = value;
    }

    @WorkerThread
    public final long Oooo() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOo;
    }

    @WorkerThread
    public final void OooOOOO(long value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooOo != value;
        this.OooOo = value;
    }

    @WorkerThread
    public final long OoooO00() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOo0o;
    }

    @WorkerThread
    public final void OooOOOo(long value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooOo0o != value;
        this.OooOo0o = value;
    }

    @WorkerThread
    public final long OoooO0O() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOo0O;
    }

    @WorkerThread
    public final void OooOOo(long value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooOo0O != value;
        this.OooOo0O = value;
    }

    @WorkerThread
    public final long OoooO0() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOoOO;
    }

    @WorkerThread
    public final void OooOOo0(long value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooOoOO != value;
        this.OooOoOO = value;
    }

    @WorkerThread
    public final long OoooO() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOOO;
    }

    @WorkerThread
    public final void OooOOoo(long value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooOOO != value;
        this.OooOOO = value;
    }

    @WorkerThread
    public final long OoooOOO() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOOO0;
    }

    @WorkerThread
    public final void OooOo(long value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooOOO0 != value;
        this.OooOOO0 = value;
    }

    @WorkerThread
    public final long o000oOoO() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOooo;
    }

    @WorkerThread
    public final void OooOo0(long value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooOooo != value;
        this.OooOooo = value;
    }

    @WorkerThread
    public final long OoooOO0() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOOoo;
    }

    @WorkerThread
    public final void OooOo00(long value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooOOoo != value;
        this.OooOOoo = value;
    }

    @Nullable
    @WorkerThread
    public final String OooooOo() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOO0o;
    }

    @WorkerThread
    public final void OooO(@Nullable String integrationName) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= !oO000.OooO00o(this.OooOO0o, integrationName);
        this.OooOO0o = integrationName;
    }

    // Always reports zero.
    @WorkerThread
    public final long OooOoOO() {
        this.OooO00o.OooOOOO().OooO0o();
        return 0L;
    }

    @WorkerThread
    public final long OoooOOo() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooO;
    }

    @WorkerThread
    public final void OooOoO(long value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooO != value;
        this.OooO = value;
    }

    @WorkerThread
    public final long OoooOo0() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooO0oO;
    }

    @WorkerThread
    public final void OooOoo0(long value) {
        // Runs before the host call, so a negative value is refused before the host or the record
        // is touched. Values above Integer.MAX_VALUE pass this check, and the next OooO0o0 then
        // resets the counter to zero.
        ArgumentChecks.checkArgument(value >= 0L);
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooO0oO != value;
        this.OooO0oO = value;
    }

    @WorkerThread
    public final void OooO0o0() {
        this.OooO00o.OooOOOO().OooO0o();
        // The sum is computed in long arithmetic, so it cannot wrap before the comparison. For
        // example, 2147483647 + 1 = 2147483648 exceeds Integer.MAX_VALUE and the counter restarts
        // at 0, while 5 simply becomes 6.
        long next = this.OooO0oO + 1L;
        if (next > Integer.MAX_VALUE) {
            this.OooO00o.OooOOoo().OooOo0o().OooO0O0("Bundle index overflow. appId", o0oOo0O0.OooOoO(this.OooO0O0));
            next = 0L;
        }
        // Raised unconditionally, since the counter always receives a value different from its old
        // one.
        this.OooOoo = true;
        this.OooO0oO = next;
    }

    @WorkerThread
    public final boolean Oooo0O0() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOOOO;
    }

    @WorkerThread
    public final void OooOooO(boolean value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooOOOO != value;
        this.OooOOOO = value;
    }

    @Nullable
    @WorkerThread
    public final Boolean OoooOoo() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOOo;
    }

    @WorkerThread
    public final void OooOooo(@Nullable Boolean value) {
        this.OooO00o.OooOOOO().OooO0o();
        // oO000.OooO00o decides equality here, including the cases where the old or new Boolean is
        // null.
        this.OooOoo |= !oO000.OooO00o(this.OooOOo, value);
        this.OooOOo = value;
    }

    @Nullable
    @WorkerThread
    public final String Ooooooo() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOoo0;
    }

    @WorkerThread
    public final void OooOoO0(@Nullable String integrationName) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= !oO000.OooO00o(this.OooOoo0, integrationName);
        this.OooOoo0 = integrationName;
    }

    // Returns the stored value and clears it.
    @Nullable
    @WorkerThread
    public final String Ooooo0o() {
        this.OooO00o.OooOOOO().OooO0o();
        String value = this.OooOoo0;
        // Clearing goes through the setter rather than assigning the field directly, so the change
        // flag follows the same comparison as any other write.
        this.OooOoO0(null);
        return value;
    }

    @WorkerThread
    public final boolean Oooo0() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOOOo;
    }

    @WorkerThread
    public final void OooO0oO(boolean value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooOOOo != value;
        this.OooOOOo = value;
    }

    @WorkerThread
    public final long OoooOoO() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooO0oo;
    }

    @WorkerThread
    public final void OooOoo(long value) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= this.OooO0oo != value;
        this.OooO0oo = value;
    }

    @Nullable
    @WorkerThread
    public final List OooO0OO() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOo00;
    }

    @WorkerThread
    public final void Oooo00O(@Nullable List list) {
        this.OooO00o.OooOOOO().OooO0o();
        // The new list is compared with the stored copy first; a matching list leaves both the
        // field and the flag untouched, and no new copy is made.
        if (!oO000.OooO00o(this.OooOo00, list)) {
            this.OooOoo = true;
            // Copying means later edits to the caller's list do not reach the record, but OooO0OO
            // returns this stored copy itself.
            this.OooOo00 = list != null ? new ArrayList<String>(list) : null;
        }
    }

    @Nullable
    @WorkerThread
    public final String OooO0O0() {
        this.OooO00o.OooOOOO().OooO0o();
        return this.OooOo0;
    }

    @WorkerThread
    public final void Oooo00o(@Nullable String integrationName) {
        this.OooO00o.OooOOOO().OooO0o();
        this.OooOoo |= !oO000.OooO00o(this.OooOo0, integrationName);
        this.OooOo0 = integrationName;
    }
}
