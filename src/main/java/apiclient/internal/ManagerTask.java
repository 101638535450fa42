/*
 * Minimal base class whose subclasses supply a single execute method that takes no arguments.
 */
package apiclient.internal;

public abstract class ManagerTask
{
    public abstract void execute();
}
