/*
 * Holds the state of one Task and dispatches its listeners. An outcome is recorded once under the
 * lock by setResult, setException, trySetResult, trySetException or trySetCanceled, and each of
 * them then drains completionQueue after releasing the lock. Every add and continue method
 * enqueues a wrapper and then calls notifyListeners, which drains again only if the task is
 * already complete. Listeners added before completion therefore reach the drain that follows
 * completion, and listeners added afterwards reach their own drain. The getters read the state
 * under the same lock and turn cancellation and failure into exceptions.
 */
package tasks;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.RuntimeExecutionException;

import common.internal.Preconditions;

import java.util.concurrent.CancellationException;

public final class TaskImpl<TResult> extends tasks.Task<TResult> {
    /**
     * Set by every completion method and never cleared in this class. A second completion attempt
     * therefore makes the set methods throw and the try methods return false.
     */
    @androidx.annotation.GuardedBy("mLock") public boolean complete;
    /**
     * Non-null only for a failed task. setException and trySetException reject null, so null here
     * means the task is incomplete, succeeded or was canceled.
     */
    @androidx.annotation.GuardedBy("mLock") public Exception exception;
    /**
     * Volatile so that isCanceled can read it without taking the lock. It is written only inside
     * the lock, together with complete.
     */
    public volatile boolean canceled;
    /**
     * Value from setResult or trySetResult, which may itself be null. It stays null for failed and
     * canceled tasks.
     */
    @androidx.annotation.Nullable @androidx.annotation.GuardedBy("mLock") public Object result;
    /**
     * Monitor for complete, exception and result. It is held only while the state is changed or
     * read, never while the queue drains.
     */
    public final Object lock = new Object();
    /**
     * Listener and continuation wrappers waiting for an outcome. It is drained after every
     * completion and by notifyListeners once the task is complete.
     */
    public final ListenerQueue completionQueue = new ListenerQueue();

    /**
     * Overloads that take no executor run their listener through Executors2.mainThreadExecutor.
     */
    @androidx.annotation.NonNull @Override public final tasks.Task<TResult> addOnFailureListener(@androidx.annotation.NonNull tasks.OnFailureListener onFailureListener) { return addOnFailureListener(tasks.Executors2.mainThreadExecutor, onFailureListener); }
    /**
     * The wrapper always uses the main-thread executor. It goes both into the completion queue and
     * into the ActivityListenerRegistry entry for this activity.
     */
    @androidx.annotation.NonNull @Override public final tasks.Task<TResult> addOnCanceledListener(@androidx.annotation.NonNull android.app.Activity activity, @androidx.annotation.NonNull tasks.OnCanceledListener onCanceledListener) { tasks.CancelListenerWrapper wrapper = new tasks.CancelListenerWrapper(tasks.Executors2.mainThreadExecutor, onCanceledListener); completionQueue.enqueue(wrapper); tasks.ActivityListenerRegistry.forActivity(activity).register(wrapper); notifyListeners(); return this; }
    @androidx.annotation.NonNull @Override public final tasks.Task<TResult> addOnCanceledListener(@androidx.annotation.NonNull java.util.concurrent.Executor executor, @androidx.annotation.NonNull tasks.OnCanceledListener onCanceledListener) { completionQueue.enqueue(new tasks.CancelListenerWrapper(executor, onCanceledListener)); notifyListeners(); return this; }
    @androidx.annotation.NonNull @Override public final tasks.Task<TResult> addOnCanceledListener(@androidx.annotation.NonNull tasks.OnCanceledListener onCanceledListener) { return addOnCanceledListener(tasks.Executors2.mainThreadExecutor, onCanceledListener); }
    /**
     * Follows the same pattern as the Activity canceled overload: the wrapper is queued and
     * registered for the activity.
     */
    @androidx.annotation.NonNull @Override public final tasks.Task<TResult> addOnCompleteListener(@androidx.annotation.NonNull android.app.Activity activity, @androidx.annotation.NonNull tasks.OnCompleteListener3<TResult> onCompleteListener) { tasks.CompleteListenerWrapper wrapper = new tasks.CompleteListenerWrapper(tasks.Executors2.mainThreadExecutor, onCompleteListener); completionQueue.enqueue(wrapper); tasks.ActivityListenerRegistry.forActivity(activity).register(wrapper); notifyListeners(); return this; }
    @androidx.annotation.NonNull @Override public final tasks.Task<TResult> addOnCompleteListener(@androidx.annotation.NonNull tasks.OnCompleteListener3<TResult> onCompleteListener) { return addOnCompleteListener(tasks.Executors2.mainThreadExecutor, onCompleteListener); }
    @androidx.annotation.NonNull @Override public final tasks.Task<TResult> addOnCompleteListener(@androidx.annotation.NonNull java.util.concurrent.Executor executor, @androidx.annotation.NonNull tasks.OnCompleteListener3<TResult> onCompleteListener) { completionQueue.enqueue(new tasks.CompleteListenerWrapper(executor, onCompleteListener)); notifyListeners(); return this; }
    @androidx.annotation.NonNull @Override public final tasks.Task<TResult> addOnFailureListener(@androidx.annotation.NonNull android.app.Activity activity, @androidx.annotation.NonNull tasks.OnFailureListener onFailureListener) { tasks.FailureListenerWrapper wrapper = new tasks.FailureListenerWrapper(tasks.Executors2.mainThreadExecutor, onFailureListener); completionQueue.enqueue(wrapper); tasks.ActivityListenerRegistry.forActivity(activity).register(wrapper); notifyListeners(); return this; }
    @androidx.annotation.NonNull @Override public final tasks.Task<TResult> addOnFailureListener(@androidx.annotation.NonNull java.util.concurrent.Executor executor, @androidx.annotation.NonNull tasks.OnFailureListener onFailureListener) { completionQueue.enqueue(new tasks.FailureListenerWrapper(executor, onFailureListener)); notifyListeners(); return this; }
    @androidx.annotation.NonNull @Override public final tasks.Task<TResult> addOnSuccessListener(@androidx.annotation.NonNull android.app.Activity activity, @androidx.annotation.NonNull tasks.OnSuccessListener<? super TResult> onSuccessListener) { tasks.SuccessListenerWrapper wrapper = new tasks.SuccessListenerWrapper(tasks.Executors2.mainThreadExecutor, onSuccessListener); completionQueue.enqueue(wrapper); tasks.ActivityListenerRegistry.forActivity(activity).register(wrapper); notifyListeners(); return this; }
    @androidx.annotation.NonNull @Override public final tasks.Task<TResult> addOnSuccessListener(@androidx.annotation.NonNull java.util.concurrent.Executor executor, @androidx.annotation.NonNull tasks.OnSuccessListener<? super TResult> onSuccessListener) { completionQueue.enqueue(new tasks.SuccessListenerWrapper(executor, onSuccessListener)); notifyListeners(); return this; }
    @androidx.annotation.NonNull @Override public final tasks.Task<TResult> addOnSuccessListener(@androidx.annotation.NonNull tasks.OnSuccessListener<? super TResult> onSuccessListener) { return addOnSuccessListener(tasks.Executors2.mainThreadExecutor, onSuccessListener); }
    @androidx.annotation.NonNull @Override public final <TContinuationResult> tasks.Task<TContinuationResult> continueWith(@androidx.annotation.NonNull tasks.Continuation<TResult, TContinuationResult> continuation) { return continueWith(tasks.Executors2.mainThreadExecutor, continuation); }
    /**
     * Returns a fresh TaskImpl at once. The ContinuationCompleteListener is given that task, so
     * the continuation's outcome can be written into it when this task's queue drains.
     */
    @androidx.annotation.NonNull @Override public final <TContinuationResult> tasks.Task<TContinuationResult> continueWith(@androidx.annotation.NonNull java.util.concurrent.Executor executor, @androidx.annotation.NonNull tasks.Continuation<TResult, TContinuationResult> continuation) { tasks.TaskImpl<TContinuationResult> task = new tasks.TaskImpl<>(); completionQueue.enqueue(new tasks.ContinuationCompleteListener(executor, continuation, task)); notifyListeners(); return task; }
    /**
     * Same shape as continueWith, but with a ContinuationChainListener, for continuations that
     * return a Task rather than a plain value.
     */
    @androidx.annotation.NonNull @Override public final <TContinuationResult> tasks.Task<TContinuationResult> continueWithTask(@androidx.annotation.NonNull java.util.concurrent.Executor executor, @androidx.annotation.NonNull tasks.Continuation<TResult, tasks.Task<TContinuationResult>> continuation) { tasks.TaskImpl task = new tasks.TaskImpl(); completionQueue.enqueue(new tasks.ContinuationChainListener(executor, continuation, task)); notifyListeners(); return task; }
    @androidx.annotation.NonNull @Override public final <TContinuationResult> tasks.Task<TContinuationResult> continueWithTask(@androidx.annotation.NonNull tasks.Continuation<TResult, tasks.Task<TContinuationResult>> continuation) { return continueWithTask(tasks.Executors2.mainThreadExecutor, continuation); }
    /**
     * The order of checks matters. An incomplete task fails the state check first; a canceled one
     * then throws CancellationException; a stored failure is wrapped in RuntimeExecutionException.
     * Only a successful task returns its result, which may be null.
     */
    @SuppressWarnings("unchecked") @Override public final TResult getResult() {
        synchronized (lock) {
            checkNotComplete();
            checkCanceled();
            if (exception != null) throw new RuntimeExecutionException(exception);
            return (TResult) result;
        }
    }

    /**
     * Returns null while the task is incomplete, and also for a successful or canceled task.
     */
    @Override @Nullable public final Exception getException() { synchronized (lock) { return exception; } }

    /**
     * Works like getResult, except that a failure which is an instance of cls is rethrown
     * unwrapped. With cls set to IOException, a stored IOException is thrown as it is, while an
     * IllegalStateException still arrives inside RuntimeExecutionException. isInstance(null) is
     * false, so a successful task falls through to its result.
     */
    @SuppressWarnings("unchecked") @Override public final <X extends Throwable> TResult getResult(@androidx.annotation.NonNull java.lang.Class<X> cls) throws X {
        synchronized (lock) {
            checkNotComplete();
            checkCanceled();
            if (cls.isInstance(exception)) throw cls.cast(exception);
            if (exception != null) throw new RuntimeExecutionException(exception);
            return (TResult) result;
        }
    }

    /**
     * Without an executor, the success continuation runs through the main-thread executor. The
     * returned task is completed by the ContinuationTaskListener.
     */
    @androidx.annotation.NonNull @Override public final <TContinuationResult> tasks.Task<TContinuationResult> onSuccessTask(@androidx.annotation.NonNull tasks.SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        tasks.TaskImpl task = new tasks.TaskImpl();
        completionQueue.enqueue(new tasks.ContinuationTaskListener(Executors2.mainThreadExecutor, successContinuation, task));
        notifyListeners();
        return task;
    }

    /**
     * True for success, failure and cancellation alike.
     */
    @Override public final boolean isComplete() { synchronized (lock) { return complete; } }
    /**
     * Reads the volatile flag without the lock.
     */
    @Override public final boolean isCanceled() { return canceled; }
    /**
     * Only a completed task that is neither canceled nor failed counts. A task completed with a
     * null result is still successful.
     */
    @Override public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @androidx.annotation.NonNull @Override public final <TContinuationResult> tasks.Task<TContinuationResult> onSuccessTask(java.util.concurrent.Executor executor, tasks.SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        tasks.TaskImpl task = new tasks.TaskImpl();
        completionQueue.enqueue(new tasks.ContinuationTaskListener(executor, successContinuation, task));
        notifyListeners();
        return task;
    }

    /**
     * checkAlreadyComplete throws if an outcome is already set, leaving the first outcome intact.
     * The queue is drained after the synchronized block ends, so the drain does not hold this
     * task's lock.
     */
    public final void setResult(@androidx.annotation.Nullable Object result) {
        synchronized (lock) {
            checkAlreadyComplete();
            complete = true;
            this.result = result;
        }

        completionQueue.drain(this);
    }

    /**
     * Null is rejected before the lock is taken, so a null exception never marks the task
     * complete.
     */
    public final void setException(@androidx.annotation.NonNull Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            checkAlreadyComplete();
            complete = true;
            this.exception = exception;
        }

        completionQueue.drain(this);
    }

    /**
     * The only place where canceled is set. If any outcome already exists it returns false and
     * changes nothing: calling it after setResult(5) leaves the result as 5.
     */
    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            canceled = true;
        }
        completionQueue.drain(this);
        return true;
    }

    /**
     * Unlike setResult, a second completion is reported by returning false rather than by
     * throwing.
     */
    public final boolean trySetResult(@androidx.annotation.Nullable Object result) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            this.result = result;
        }
        completionQueue.drain(this);
        return true;
    }

    public final boolean trySetException(@androidx.annotation.NonNull Exception exception) {
        // The null check comes first, so it throws even on a task that is already complete,
        // instead of returning false.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            this.exception = exception;
        }
        completionQueue.drain(this);
        return true;
    }

    /**
     * Passes complete to Preconditions.checkState with a "not yet complete" message. Both
     * getResult methods call it inside synchronized (lock).
     */
    @androidx.annotation.GuardedBy("mLock") public final void checkNotComplete() {
        Preconditions.checkState(complete, "Task is not yet complete");
    }

    /**
     * The getters call this after the completion check, so only a task that is already complete
     * reaches it.
     */
    @androidx.annotation.GuardedBy("mLock") public final void checkCanceled() {
        if (canceled) throw new CancellationException("Task is already canceled.");
    }

    /**
     * Throws the exception built by DuplicateTaskCompletionException.of for this task. setResult
     * and setException call it under the lock, before they write anything.
     */
    @androidx.annotation.GuardedBy("mLock") public final void checkAlreadyComplete() {
        if (complete) throw DuplicateTaskCompletionException.of(this);
    }

    /**
     * Called right after each enqueue. If the task is still incomplete, the new entry waits for
     * the drain that the completion method performs. If the task is already complete, this drain
     * is the one that reaches the late entry. The flag is read under the lock and the drain runs
     * outside it, as in the completion methods.
     */
    public final void notifyListeners() {
        synchronized (lock) {
            if (!complete) return;
        }

        completionQueue.drain(this);
    }
}
