/*
 * Receives true when an ad was shown and then dismissed, otherwise false.
 */
package ads;

public interface ResultCallback {

    void onResult(boolean result);
}
