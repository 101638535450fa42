/*
 * Declares no members, so its instances carry no state.
 */
package apiclient.internal;

public final class EmptyHolder {
}
