/*
 * Empty class with no fields, constructors or methods.
 */
package com.google.android.gms.measurement.internal;

public final class o0OO0o {
}
