/*
 * Declares an empty final class with no fields or methods.
 */
package apiclient.internal;

public final class SignInConstants {}
