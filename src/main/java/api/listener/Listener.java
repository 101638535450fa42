/*
 * Declares a single no-argument callback, onFinished, for implementers to receive a completion
 * notice.
 */
package api.listener;

public abstract interface Listener
{
    public abstract void onFinished();
}
