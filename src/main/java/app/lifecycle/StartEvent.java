/*
 * Deferred start step: dispatch calls onStart on the object that LifecycleDelegate.getDelegate
 * returns for the stored owner.
 */
package app.lifecycle;

public final class StartEvent implements LifecycleAction
{
    public final LifecycleDelegate delegate;
    
    public StartEvent(final LifecycleDelegate delegate) {
        this.delegate = delegate;
    }
    
    /**
     * Returns 4, between CreateViewEvent's 2 and ResumeEvent's 5.
     */
    @Override
    public final int getState() {
        return 4;
    }
    
    @Override
    public final void dispatch(final LifecycleDelegate2 lifecycleDelegate2) {
        LifecycleDelegate.getDelegate(this.delegate).onStart();
    }
}
