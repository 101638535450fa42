/*
 * Deferred resume step: dispatch calls onResume on the object that LifecycleDelegate.getDelegate
 * returns for the stored owner.
 */
package app.lifecycle;

public final class ResumeEvent implements LifecycleAction
{
    public final LifecycleDelegate delegate;
    
    public ResumeEvent(final LifecycleDelegate delegate) {
        this.delegate = delegate;
    }
    
    /**
     * Returns 5, the highest getState value among the shown actions.
     */
    @Override
    public final int getState() {
        return 5;
    }
    
    @Override
    public final void dispatch(final LifecycleDelegate2 lifecycleDelegate2) {
        LifecycleDelegate.getDelegate(this.delegate).onResume();
    }
}
