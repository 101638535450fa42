/*
 * Produces a flag's value; Flag.getValue calls it only off the main thread.
 */
package com.google.android.gms.measurement.internal;

public interface Supplier {
    Object get();
}
