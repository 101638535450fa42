/*
 * Offers two oOo0o00 implementations. OooO0O0 always returns the lite one built in place. OooO00o
 * returns one created by reflection and fails when it couldn't be loaded.
 */
package com.google.android.gms.internal.measurement;

import java.lang.reflect.Constructor;

public final class oo00 {
    public static final oOo0o00 OooO00o = new oo000000();
    public static final oOo0o00 OooO0O0;

    // The full schema is only available when the full protobuf runtime is present.
    static {
        oOo0o00 schema = null;
        // Any failure to find, construct or cast the class leaves the field null instead of
        // failing class initialization.
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            Object instance = constructor.newInstance();
            schema = (oOo0o00) instance;
        } catch (Exception e) {
        }
        OooO0O0 = schema;
    }

    public static oOo0o00 OooO00o() {
        oOo0o00 schema = OooO0O0;
        // Reaching here without the full schema throws IllegalStateException.
        if (schema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return schema;
    }

    public static oOo0o00 OooO0O0() {
        return OooO00o;
    }
}
