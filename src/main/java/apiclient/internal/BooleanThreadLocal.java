/*
 * Thread-local whose value on each thread starts as Boolean.FALSE until that thread sets it.
 */
package apiclient.internal;

public final class BooleanThreadLocal extends ThreadLocal
{
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
