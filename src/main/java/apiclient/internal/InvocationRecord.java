/*
 * Holds one MethodInvocation, tagged with a client id, a time in milliseconds and an event type.
 * All fields are final and set only in the constructor.
 */
package apiclient.internal;

import com.google.android.gms.common.internal.MethodInvocation;

public final class InvocationRecord
{
    public final int eventType;
    public final MethodInvocation invocation;
    public final int clientId;
    public final long timeMillis;

    /**
     * Arguments come in the order invocation, clientId, timeMillis, eventType, which differs from
     * the order the fields are declared in.
     */
    public InvocationRecord(final MethodInvocation invocation, final int clientId, final long timeMillis, final int eventType) {
        this.invocation = invocation;
        this.clientId = clientId;
        this.timeMillis = timeMillis;
        this.eventType = eventType;
    }
}
