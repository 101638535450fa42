/*
 * Declares no fields or methods; instances hold no state.
 */
package apiclient.internal;

public final class UnusedApiPlaceholder {
}
