/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package tasks;

public interface OnCompleteListener2 {
    void onComplete();
}
