/*
 * Provides one shared instance of a Runnable whose run does nothing.
 */
package apiclient.internal;

/**
 * Runnable that does nothing.
 */

public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
