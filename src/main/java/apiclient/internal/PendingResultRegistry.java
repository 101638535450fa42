/*
 * Tracks outstanding BasePendingResult and TaskCompletionSource objects, each with a boolean flag,
 * so they can be failed in bulk. Both maps are synchronized and weak-keyed, so an entry also
 * disappears once its key is no longer strongly held elsewhere. Tracking attaches a completion
 * hook: PendingResultRemover for results and TaskRemovalListener for tasks, the latter deleting
 * its entry when the task completes. cancelPending copies both maps under their locks and then
 * fails entries outside those locks.
 */
package apiclient.internal;

import app.result.Result;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.OooO0o_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import tasks.TaskCompletionSource;

public final class PendingResultRegistry {
    /**
     * The Boolean value decides whether cancelAll reaches the entry; connection loss reaches every
     * entry whatever its flag.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults =
            Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<TaskCompletionSource<?>, Boolean> pendingTaskResults =
            Collections.synchronizedMap(new WeakHashMap<>());


    public final void trackResult(BasePendingResult<? extends Result> result, boolean metrics) {
        pendingResults.put(result, metrics);
        // The entry is put in the map before the remover is attached, so a result that completes
        // at once still finds its entry there.
        result.OooO0OO(new PendingResultRemover(this, result));
    }

    /**
     * Adds a task to the set of tracked task callbacks.
     *
     * @param tcs The {@link TaskCompletionSource} to add.
     * @param <TResult> The type of the TaskCompletionSource.
     */
    public final <TResult> void trackTask(TaskCompletionSource<TResult> tcs, boolean metrics) {
        pendingTaskResults.put(tcs, metrics);
        tcs.getTask().addOnCompleteListener(new TaskRemovalListener(this, tcs));
    }

    /**
     * Cancels the pending results and tasks that were tracked with {@code true}.
     */
    public final void cancelAll() {
        // Passing false limits cancellation to entries tracked with true; the status comes from
        // OooO0o_2.Oooo00o.
        cancelPending(false, OooO0o_2.Oooo00o);
    }

    /**
     * Cancels all pending results with a status that specifies that the connection to Google Play
     * Services has been lost.
     *
     * @param cause Reason for disconnect.
     */
    public final void onConnectionLost(int cause, @Nullable String lastDisconnectReason) {
        final StringBuilder builder =
                new StringBuilder(
                        "The connection to Google Play services was lost");
        // Only causes 1 and 3 add a suffix. For example, cause 2 with reason "x" gives "The
        // connection to Google Play services was lost Last reason for disconnect: x", with no
        // period after "lost".
        if (cause == 1) {
            builder.append(" due to service disconnection.");
        } else if (cause == 3) {
            builder.append(" due to dead object exception.");
        }
        if (lastDisconnectReason != null) {
            builder.append(" Last reason for disconnect: ");
            builder.append(lastDisconnectReason);
        }

        // Status code 20 with true fails every tracked result and task, whatever flag each was
        // stored with.
        cancelPending(true, new Status(20, builder.toString()));
    }

    public final boolean hasPending() {
        return !pendingResults.isEmpty() || !pendingTaskResults.isEmpty();
    }

    /**
     * With callbacksOnly true every entry is failed; with false only entries stored with true.
     * Results are cancelled through OooOO0o(status), and tasks receive an ApiException wrapping
     * the same status.
     */
    public final void cancelPending(boolean callbacksOnly, Status status) {
        final Map<BasePendingResult<?>, Boolean> pendingResultsCopy;
        // Iterating a synchronized map needs its lock. Copying keeps the lock short, gives the
        // loops strong references so weak keys cannot vanish mid-loop, and lets completion
        // listeners remove entries from the live maps meanwhile.
        synchronized (pendingResults) {
            pendingResultsCopy = new HashMap<>(pendingResults);
        }
        final Map<TaskCompletionSource<?>, Boolean> pendingTasksCopy;
        synchronized (pendingTaskResults) {
            pendingTasksCopy = new HashMap<>(pendingTaskResults);
        }

        // Cancel the pending results.
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : pendingResultsCopy.entrySet()) {
            if (callbacksOnly || entry.getValue()) {
                entry.getKey().OooOO0o(status);
            }
        }

        // Cancel the tasks.
        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : pendingTasksCopy.entrySet()) {
            if (callbacksOnly || entry.getValue()) {
                entry.getKey().trySetException(new ApiException(status));
            }
        }
    }

    /**
     * These static accessors return the live maps, not copies; TaskRemovalListener removes
     * finished tasks through getPendingTaskResults.
     */
    public static Map getPendingResults(PendingResultRegistry res) {
        return res.pendingResults;
    }

    public static Map getPendingTaskResults(PendingResultRegistry res) {
        return res.pendingTaskResults;
    }
}
