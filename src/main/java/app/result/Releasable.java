/*
 * Something that holds resources to be released; ResultCallbacks releases failed results that
 * implement it.
 */
package app.result;

public interface Releasable {
    void release();
}
