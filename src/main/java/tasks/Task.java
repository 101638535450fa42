/*
 * Declares the contract of an asynchronous result that completes once: registering listeners,
 * chaining continuations into new tasks, and reading the outcome. Each add method comes in three
 * forms: plain, scoped to an Activity, or run on a given Executor. The continuation forms differ
 * in what the function returns and in whether it runs on failure. ContinuationChainListener and
 * ContinuationTaskListener hold the continuation types that continueWithTask and onSuccessTask
 * take.
 */
package tasks;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * The result of asynchronous work that completes once: with a result, an exception, or canceled.
 * Listeners added before or after completion hear it; those added with an Activity are dropped
 * when the activity stops.
 */
public abstract class Task<TResult> {

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener);

    @NonNull
    public abstract Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener listener);

    @NonNull
    public abstract Task<TResult> addOnCanceledListener(@NonNull Activity activity, @NonNull OnCanceledListener listener);

    @NonNull
    public abstract Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener listener);

    /**
     * Complete listeners receive the task itself whichever way it ended, so they must check
     * isSuccessful or isCanceled before getResult, which throws otherwise.
     */
    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener3<TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener3<TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener3<TResult> listener);

    /**
     * Accepts ? super TResult, so a listener written for a supertype of the result can be reused.
     */
    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener);

    /**
     * The continuation's return value is itself the new task's result, unlike continueWithTask,
     * whose continuation returns a task.
     */
    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Continuation<TResult, TContinuationResult> continuation);

    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation);

    /**
     * The continuation returns a Task, the same type ContinuationChainListener holds; by that
     * class's contract the next task ends the way the returned task ends.
     */
    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Continuation<TResult, Task<TContinuationResult>> continuation);

    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation);

    /**
     * Takes a SuccessContinuation, the type ContinuationTaskListener holds; by that class's
     * contract, a failure or cancel passes on to the next task without running it.
     */
    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull SuccessContinuation<TResult, TContinuationResult> successContinuation);

    @NonNull
    public abstract <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull Executor executor, @NonNull SuccessContinuation<TResult, TContinuationResult> successContinuation);

    /** The result; throws when the task is not complete, canceled or failed. */
    public abstract TResult getResult();

    /** The result, or the task's exception thrown as it is when it is of the given class. */
    public abstract <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X;

    /**
     * DuplicateTaskCompletionException treats a non-null value here as a failed task.
     */
    @Nullable
    public abstract Exception getException();

    /**
     * isSuccessful and isCanceled tell which way a completed task ended.
     */
    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();
}
