/*
 * Empty final class with no fields, methods or constructors.
 */
package com.android.billingclient.api;

public final class o00OO000 {}
