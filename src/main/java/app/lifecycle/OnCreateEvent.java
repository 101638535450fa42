/*
 * Records the arguments of a create step. On dispatch it passes the activity, saved state and
 * persistent state to onCreate of the object that LifecycleDelegate.getDelegate returns for the
 * stored owner.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class OnCreateEvent implements LifecycleAction
{
    public final Activity activity;
    public final Bundle savedState;
    public final Bundle persistentState;
    public final LifecycleDelegate delegate;
    
    public OnCreateEvent(final LifecycleDelegate delegate, final Activity activity, final Bundle savedState, final Bundle persistentState) {
        this.delegate = delegate;
        this.activity = activity;
        this.savedState = savedState;
        this.persistentState = persistentState;
    }
    
    /**
     * Returns 0, the lowest of the shown getState values: SaveStateEvent gives 1, CreateViewEvent
     * 2, StartEvent 4 and ResumeEvent 5.
     */
    @Override
    public final int getState() {
        return 0;
    }
    
    @Override
    public final void dispatch(final LifecycleDelegate2 lifecycleDelegate2) {
        LifecycleDelegate.getDelegate(this.delegate).onCreate(this.activity, this.savedState, this.persistentState);
    }
}
