/*
 * Listens for the creation of one LifecycleDelegate's inner delegate, then brings that delegate up
 * to date with the steps recorded before it existed.
 */
package app.lifecycle;

import java.util.Iterator;

public final class LifecycleDispatcher implements OnDelegateListener
{
    /**
     * The owner whose stored delegate, pending action list and saved state onDelegateCreated
     * updates.
     */
    public final LifecycleDelegate delegate;
    
    public LifecycleDispatcher(final LifecycleDelegate delegate) {
        this.delegate = delegate;
    }
    
    // Stores the created delegate, replays the queued actions on it and clears the queue.
    @Override
    public final void onDelegateCreated(final LifecycleDelegate2 compatDelegate) {
        LifecycleDelegate.setDelegate(this.delegate, compatDelegate);
        final Iterator iterator = LifecycleDelegate.getPendingActions(this.delegate).iterator();
        while (iterator.hasNext()) {
            ((LifecycleAction)iterator.next()).dispatch(LifecycleDelegate.getDelegate(this.delegate));
        }
        LifecycleDelegate.getPendingActions(this.delegate).clear();
        LifecycleDelegate.setSavedState(this.delegate, null);
    }
}
