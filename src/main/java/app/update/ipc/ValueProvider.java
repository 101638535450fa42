/*
 * Supplies a value on demand through a single untyped get method.
 */
package app.update.ipc;

public interface ValueProvider {
   Object get();
}
