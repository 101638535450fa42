/*
 * Receives notice that the bound service's binder has died, in place of the connection manager
 * failing its queued tasks itself.
 */
package app.update.ipc;

public interface BinderDeathCallback {
   void onBinderDied();
}
