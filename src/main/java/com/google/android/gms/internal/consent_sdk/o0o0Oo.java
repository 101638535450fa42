/*
 * Extends o00Oo00 without adding any members of its own.
 */
package com.google.android.gms.internal.consent_sdk;

public interface o0o0Oo extends o00Oo00
{
}
