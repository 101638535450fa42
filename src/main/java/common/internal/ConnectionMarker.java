/*
 * Empty marker interface that StatusResultCallback takes and stores.
 */
package common.internal;

public interface ConnectionMarker {
}
