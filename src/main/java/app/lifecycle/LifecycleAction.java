/*
 * One deferred lifecycle step: getState gives its fixed number and dispatch delivers the step.
 */
package app.lifecycle;

public interface LifecycleAction
{
    int getState();
    
    void dispatch(final LifecycleDelegate2 p0);
}
