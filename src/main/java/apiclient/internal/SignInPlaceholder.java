/*
 * Declares an empty final class that has no members at all.
 */
package apiclient.internal;

public final class SignInPlaceholder {}
