/*
 * Empty class with only a public no-argument constructor, so its instances carry no state.
 */
package apiclient.internal;

public final class EmptyMarker {

    public EmptyMarker() {
    }
}
