/*
 * Static entry points for creating and combining Tasks. forResult, forException and forCanceled
 * return TaskImpl instances that already have their outcome. whenAll joins many tasks through one
 * CountDownCompletionListener, and whenAllResults and whenAllSuccess chain a collector
 * continuation onto that joined task. await and awaitWithTimeout block the caller on a
 * BlockingCompletionListener and then read the outcome through getResult.
 */
package tasks;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.handler.LooperHandler;

import common.internal.Preconditions;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {
    @NonNull
    public static Task<Void> whenAll(@Nullable Task<?>... tasks) {
        // Null or an empty array yields a task already completed with null. Otherwise the array is
        // viewed as a list and passed to the collection overload.
        return tasks == null || tasks.length == 0 ? forResult(null) : whenAll(Arrays.asList(tasks));
    }

    @SuppressWarnings("unchecked")
    public static <TResult> TResult await(@androidx.annotation.NonNull Task<TResult> task) throws ExecutionException, InterruptedException {
        Preconditions.checkNotMainThread();
        Preconditions.checkNotNull(task, "Task must not be null");
        if(task.isComplete()) return (TResult) getResult(task);
        BlockingCompletionListener completionListener = new BlockingCompletionListener(null);
        addListeners(task, completionListener);
        completionListener.await();
        return (TResult) getResult(task);
    }

    @SuppressWarnings("unchecked")
    public static <TResult> TResult awaitWithTimeout(@androidx.annotation.NonNull Task<TResult> task, long timeout, @androidx.annotation.NonNull TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        Preconditions.checkNotMainThread();
        Preconditions.checkNotNull(task, "Task must not be null");
        Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null");
        if(task.isComplete()) return (TResult) getResult(task);
        BlockingCompletionListener completionListener = new BlockingCompletionListener(null);
        addListeners(task, completionListener);
        // A false return from awaitTimeout becomes a TimeoutException. Otherwise the outcome is
        // read the same way as in await.
        if(!completionListener.awaitTimeout(timeout, timeUnit)) throw new TimeoutException("Timed out waiting for Task");
        return (TResult) getResult(task);
    }

    @Deprecated
    @NonNull
    public static <TResult> Task<TResult> callInBackground(@NonNull Callable<TResult> callable) {
        return callWithExecutor(Executors2.mainThreadExecutor, callable);
    }

    @Deprecated
    @NonNull
    public static <TResult> Task<TResult> callWithExecutor(@NonNull Executor executor, @NonNull Callable<TResult> callable) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        Preconditions.checkNotNull(callable, "Callback must not be null");
        tasks.TaskImpl<TResult> completionSource = new tasks.TaskImpl<>();
        executor.execute(new CallableRunnable(completionSource, callable));
        return completionSource;
    }

    @NonNull
    public static <TResult> Task<TResult> forException(@NonNull Exception exc) {
        tasks.TaskImpl<TResult> completionSource = new tasks.TaskImpl<>();
        completionSource.setException(exc);
        return completionSource;
    }

    @NonNull
    public static <TResult> Task<TResult> forCanceled() {
        tasks.TaskImpl<TResult> completionSource = new tasks.TaskImpl<>();
        completionSource.trySetCanceled();
        return completionSource;
    }

    @NonNull
    public static <TResult> Task<TResult> forResult(TResult result) {
        tasks.TaskImpl<TResult> completionSource = new tasks.TaskImpl<>();
        completionSource.setResult(result);
        return completionSource;
    }

    @NonNull
    public static Task<Void> whenAll(@Nullable Collection<? extends Task<?>> tasks) {
        // Null or empty input gives a task already completed with null, so no listener is created.
        if (tasks == null || tasks.isEmpty()) {
            return forResult(null);
        }
        // Every element is checked before any listener is attached. A null in the middle therefore
        // throws without leaving listeners on the earlier tasks.
        for (Object obj : tasks) {
            if (obj == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        TaskImpl taskCompletionSource = new TaskImpl();
        // Created with the collection size, such as 3 for three tasks. One instance is registered
        // on every element, so a task listed twice gets it twice.
        CountDownCompletionListener countDownLatch = new CountDownCompletionListener(tasks.size(), taskCompletionSource);
        for (Task<?> task : tasks) {
            addListeners(task, countDownLatch);
        }
        return taskCompletionSource;
    }

    @NonNull
    public static Task<List<Task<?>>> whenAllResults(@Nullable Collection<? extends Task<?>> collection) {
        // Null or empty input gives a completed task holding an empty list. Otherwise
        // TaskListCollector builds the list through continueWithTask on the main-thread executor
        // once the whenAll task finishes.
        if (collection == null || collection.isEmpty()) return forResult(Collections.emptyList());
        Task task = whenAll(collection);
        TaskListCollector collector = new TaskListCollector(collection);
        return task.continueWithTask(Executors2.mainThreadExecutor, collector);
    }

    @NonNull
    public static Task<List<Task<?>>> whenAllResults(@Nullable Task<?>... tasks) {
        return tasks == null || tasks.length == 0 ? forResult(Collections.emptyList()) : whenAllResults(Arrays.asList(tasks));
    }

    @NonNull
    public static <TResult> Task<List<TResult>> whenAllSuccess(@Nullable Collection<? extends Task> collection) {
        // Null or empty input gives a completed empty list. Otherwise TaskResultsCollector turns
        // the whenAll task into the list of results through continueWith on the main-thread
        // executor.
        if (collection == null || collection.isEmpty()) return forResult(Collections.emptyList());
        Task task = whenAll((Collection) collection);
        TaskResultsCollector collector = new TaskResultsCollector(collection);
        return task.continueWith(Executors2.mainThreadExecutor, collector);
    }

    @NonNull
    public static <TResult> Task<List<TResult>> whenAllSuccess(@Nullable Task... tasks) {
        return tasks != null && tasks.length != 0 ? whenAllSuccess(Arrays.asList(tasks)) : forResult(Collections.emptyList());
    }

    @NonNull
    public static <T> Task<T> withTimeout(@NonNull Task<T> task, long timeout, @NonNull TimeUnit timeUnit) {
        Preconditions.checkNotNull(task, "Task must not be null");
        Preconditions.checkArgument(timeout > 0, "Timeout must be positive");
        Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null");
        tasks.CancellationTokenImpl cancellationTokenSource = new tasks.CancellationTokenImpl();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource);
        LooperHandler handler = new LooperHandler(Looper.getMainLooper());
        handler.postDelayed(new TimeoutRunnable(taskCompletionSource), timeUnit.toMillis(timeout));
        task.addOnCompleteListener(new MainThreadCompleteListener(handler, taskCompletionSource, cancellationTokenSource));
        return taskCompletionSource.getTask();
    }

    public static Object getResult(@androidx.annotation.NonNull Task task) throws ExecutionException {
        // Success returns the task's result. Cancellation throws CancellationException. Any other
        // state is wrapped in ExecutionException together with getException.
        if(task.isSuccessful()) return task.getResult();
        if(task.isCanceled()) throw new CancellationException("Task is already canceled");
        throw new ExecutionException(task.getException());
    }

    /**
     * One listener object is registered as the success, failure and canceled listener, all on
     * Executors2.backgroundExecutor. CompletionListener must therefore implement all three
     * listener interfaces.
     */
    public static void addListeners(Task task, CompletionListener completionListener) {
        Executor executor = Executors2.backgroundExecutor;
        task.addOnSuccessListener(executor, completionListener);
        task.addOnFailureListener(executor, completionListener);
        task.addOnCanceledListener(executor, completionListener);
    }
}
