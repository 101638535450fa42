/*
 * Contract for objects that yield a T through freeze and report validity.
 */
package app.databuffer;

public interface Freezable<T> {
    T freeze();

    boolean isValid();
}
