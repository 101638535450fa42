/*
 * Empty class; o0OO000o's constructor accepts one and never reads it.
 */
package com.google.android.gms.measurement.internal;

public final class o0OO000 {
}
