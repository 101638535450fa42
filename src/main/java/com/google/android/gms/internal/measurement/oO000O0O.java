/*
 * Scope chain for an evaluator: each scope holds its own name-to-value map and a set of names
 * fixed by OooO0o, points to an optional parent, and shares one evaluator with the children made
 * by OooO00o. Lookups and existence checks walk up through the parents. Plain definitions write
 * only the current scope, while assignment writes the nearest scope that already holds the name.
 * Once a name is fixed in a scope, later writes to it there are silently skipped.
 */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class oO000O0O {
    public final o0OO00O_2 OooO0O0;
    public final oO000O0O OooO00o;
    public final Map OooO0Oo;
    public final Map OooO0OO;

    public oO000O0O(oO000O0O parent, o0OO00O_2 evaluator) {
        HashMap hashMap = new HashMap();
        this.OooO0OO = hashMap;
        this.OooO0Oo = new HashMap();
        this.OooO00o = parent;
        this.OooO0O0 = evaluator;
    }

    public final oO000O0O OooO00o() {
        return new oO000O0O(this, this.OooO0O0);
    }

    public final o00O0O_2 OooO0O0(o00O0O_2 value) {
        return this.OooO0O0.OooO00o(this, value);
    }

    public final o00O0O_2 OooO0OO(OooOO0_2 list) {
        // An empty list yields o00O0O_2.OooO0oO; otherwise the result is the last evaluated value,
        // or the first OooOOO0_2 result, which ends the loop early.
        o00O0O_2 value = o00O0O_2.OooO0oO;
        Iterator it = list.OooOOO();
        while (it.hasNext()) {
            int intValue = ((Integer) it.next()).intValue();
            o00O0O_2 valueAt = list.OooOO0o(intValue);
            value = this.OooO0O0.OooO00o(this, valueAt);
            if (value instanceof OooOOO0_2) {
                return value;
            }
        }
        return value;
    }

    public final o00O0O_2 OooO0Oo(String str) {
        if (this.OooO0OO.containsKey(str)) {
            return (o00O0O_2) this.OooO0OO.get(str);
        }
        oO000O0O scope = this.OooO00o;
        if (scope == null) {
            throw new IllegalArgumentException(String.format("%s is not defined", str));
        }
        return scope.OooO0Oo(str);
    }

    public final void OooO0o(String str, o00O0O_2 value) {
        OooO0o0(str, value);
        this.OooO0Oo.put(str, Boolean.TRUE);
    }

    public final void OooO0o0(String str, o00O0O_2 value) {
        if (this.OooO0Oo.containsKey(str)) {
            return;
        }
        if (value == null) {
            this.OooO0OO.remove(str);
        } else {
            this.OooO0OO.put(str, value);
        }
    }

    public final void OooO0oO(String str, o00O0O_2 value) {
        oO000O0O scope;
        // A name held locally is written here even if a parent also has it; only a name absent
        // here but found higher up is sent to that ancestor, where the ancestor's own fixed check
        // applies.
        if (!this.OooO0OO.containsKey(str) && (scope = this.OooO00o) != null && scope.OooO0oo(str)) {
            this.OooO00o.OooO0oO(str, value);
        } else if (!this.OooO0Oo.containsKey(str)) {
            if (value == null) {
                this.OooO0OO.remove(str);
            } else {
                this.OooO0OO.put(str, value);
            }
        }
    }

    public final boolean OooO0oo(String str) {
        if (!this.OooO0OO.containsKey(str)) {
            oO000O0O scope = this.OooO00o;
            return scope != null && scope.OooO0oo(str);
        }
        return true;
    }
}
