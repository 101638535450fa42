/*
 * Records the arguments of a view-creation step so it can be run later. On dispatch, the object
 * that LifecycleDelegate.getDelegate returns for the stored owner builds a view from the saved
 * inflater, container and state. That view then goes into the stored FrameLayout. getState reports
 * 2.
 */
package app.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CreateViewEvent implements LifecycleAction
{
    public final Bundle savedState;
    public final FrameLayout layout;
    public final ViewGroup container;
    public final LifecycleDelegate delegate;
    public final LayoutInflater inflater;
    
    public CreateViewEvent(final LifecycleDelegate delegate, final FrameLayout layout, final LayoutInflater inflater, final ViewGroup container, final Bundle savedState) {
        this.delegate = delegate;
        this.layout = layout;
        this.inflater = inflater;
        this.container = container;
        this.savedState = savedState;
    }
    
    @Override
    public final int getState() {
        return 2;
    }
    
    @Override
    public final void dispatch(final LifecycleDelegate2 lifecycleDelegate2) {
        // Clearing first keeps the layout at one child; a second dispatch would otherwise leave
        // the old view beside the new one.
        this.layout.removeAllViews();
        this.layout.addView(LifecycleDelegate.getDelegate(this.delegate).onCreateView(this.inflater, this.container, this.savedState));
    }
}
