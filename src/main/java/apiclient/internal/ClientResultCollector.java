/*
 * Collects one ConnectionResult and an optional message per API key, then completes a task once
 * every key has reported. The constructor seeds a slot for each client's key. Each setClientResult
 * fills one slot. The last call either fails the task with an AvailabilityException or succeeds it
 * with the map of messages.
 */
package apiclient.internal;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.OooO0o_2;

import java.util.Map;
import java.util.Set;

import tasks.Task;
import tasks.TaskCompletionSource;

public final class ClientResultCollector
{
    /**
     * Counts down from the number of distinct keys. The task completes only when it reaches
     * exactly zero.
     */
    public int remainingClients;
    public boolean hasFailure;
    public final TaskCompletionSource<Map<ApiKey<?>, String>> taskSource;
    public final ArrayMap<ApiKey<?>, String> clientMessages;
    public final ArrayMap<ApiKey<?>, ConnectionResult> connectionResults;

    public ClientResultCollector(final Iterable<? extends OooO0o_2<?>> clients) {
        this.clientMessages = new ArrayMap<ApiKey<?>, String>();
        this.taskSource = new TaskCompletionSource<Map<ApiKey<?>, String>>();
        this.remainingClients = 0;
        this.hasFailure = false;
        this.connectionResults = new ArrayMap<ApiKey<?>, ConnectionResult>();
        // The map's keys are distinct, so two clients with the same key count once. With an empty
        // iterable the count starts at 0 and the constructor does not complete the task.
        for (final OooO0o_2<?> client : clients) {
            this.connectionResults.put(client.OooO0OO(), null);
        }
        this.remainingClients = this.connectionResults.keySet().size();
    }

    public final Task<Map<ApiKey<?>, String>> getTask() {
        return this.taskSource.getTask();
    }

    public final Set<ApiKey<?>> getClients() {
        return this.connectionResults.keySet();
    }

    /**
     * One failure is enough to fail the whole task. For example, with three keys where the second
     * reports a result whose o0000OoO() is false, the third call completes the task exceptionally
     * with all three stored results.
     */
    public final void setClientResult(final ApiKey<?> apiKey, final ConnectionResult connectionResult, @Nullable final String s) {
        this.connectionResults.put(apiKey, connectionResult);
        this.clientMessages.put(apiKey, s);
        --this.remainingClients;
        if (!connectionResult.o0000OoO()) {
            this.hasFailure = true;
        }
        if (this.remainingClients == 0) {
            if (this.hasFailure) {
                final AvailabilityException ex = new AvailabilityException(this.connectionResults);
                this.taskSource.setException(ex);
            }
            else {
                this.taskSource.setResult(this.clientMessages);
            }
        }
    }
}
