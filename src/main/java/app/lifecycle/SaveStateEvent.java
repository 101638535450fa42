/*
 * Deferred step that passes its stored Bundle to onActivityCreated, not onSaveInstanceState. The
 * target is the object that LifecycleDelegate.getDelegate returns for the stored owner. getState
 * reports 1.
 */
package app.lifecycle;

import android.os.Bundle;

public final class SaveStateEvent implements LifecycleAction
{
    public final Bundle savedState;
    public final LifecycleDelegate delegate;
    
    public SaveStateEvent(final LifecycleDelegate delegate, final Bundle savedState) {
        this.delegate = delegate;
        this.savedState = savedState;
    }
    
    @Override
    public final int getState() {
        return 1;
    }
    
    @Override
    public final void dispatch(final LifecycleDelegate2 lifecycleDelegate2) {
        LifecycleDelegate.getDelegate(this.delegate).onActivityCreated(this.savedState);
    }
}
