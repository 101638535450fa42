/*
 * Manages one bound connection to the update service: calls arrive as ServiceTasks posted to a
 * handler thread keyed by tag, where bindAndRun runs them on an already connected service, queues
 * them while a bind is underway, or starts a bind with BIND_AUTO_CREATE. Each caller's completion
 * source is kept in attachedRemoteTasks while its call is open, and bindCount tracks how many
 * callers use the connection so UnbindTask disconnects only after the last one. The death
 * recipient and UnbindTask fail whatever sources remain attached. Shared state is guarded by lock.
 */
package app.update.ipc;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.play.core.appupdate.internal.zzy;

import tasks.Task;
import tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnectionManager {
    /**
     * Static and shared by every manager: one HandlerThread per tag, so all managers with the same
     * tag serialize their work on one thread.
     */
    public static final Map handlers = new HashMap();
    /**
     * Tasks waiting for the connection; filled by bindAndRun and drained by ServiceConnectedTask,
     * a failed bind or binder death.
     */
    public final List pendingTasks = new ArrayList();
    public final IBinder.DeathRecipient deathRecipient;
    /**
     * Number of callers currently using the connection: ConnectTask increments it and UnbindTask
     * decrements it, unbinding when it reaches zero.
     */
    @GuardedBy("attachedRemoteTasksLock")
    public final AtomicInteger bindCount;
    public final Object lock;
    public final com.google.android.play.core.appupdate.o00O0O_2 listenerSource;
    /**
     * Completion sources of calls still in progress; each is removed when its task completes or is
     * detached, and any left over are failed with a dead-binder RemoteException.
     */
    @GuardedBy("attachedRemoteTasksLock")
    public final Set attachedRemoteTasks;
    public final Context context;
    public final WeakReference callbackRef;
    public final PlayCoreLogger logger;
    public final String tag;
    public final Intent intent;
    public @Nullable ServiceConnection serviceConnection;
    /**
     * Set by ServiceConnectedTask and cleared by ResetStateTask or UnbindTask; while non-null,
     * bindAndRun runs tasks directly.
     */
    public @Nullable IInterface service;
    /**
     * True from a successful bindService call until the connection arrives, so further tasks queue
     * instead of binding again.
     */
    public boolean binding;

    public ServiceConnectionManager(
        Context context,
        PlayCoreLogger logger,
        String tag,
        Intent intent,
        com.google.android.play.core.appupdate.o00O0O_2 listenerSource,
        @Nullable BinderDeathCallback deathCallback) {
        
        super();
        this.lock = new Object();
        this.attachedRemoteTasks = new HashSet();
        this.bindCount = new AtomicInteger(0);
        // Runs on a binder thread when the remote process dies. With a callback present it
        // delegates to it; without one it fails and drops every queued task. In both cases the
        // attached completion sources are then failed under the lock.
        this.deathRecipient = () -> {
            ServiceConnectionManager.this.logger.info("reportBinderDeath");
            BinderDeathCallback callback = (BinderDeathCallback) ServiceConnectionManager.this.callbackRef.get();
            if (callback != null) {
                ServiceConnectionManager.this.logger.info("calling onBinderDied");
                callback.onBinderDied();
            } else {
                ServiceConnectionManager.this.logger.info("%s : Binder has died.", ServiceConnectionManager.this.tag);
                Iterator iterator = this.pendingTasks.iterator();

                while(iterator.hasNext()) {
                    ServiceTask task = (ServiceTask)iterator.next();
                    task.fail(ServiceConnectionManager.this.createDeadException());
                }

                this.pendingTasks.clear();
            }

            // failAttachedRemoteTasks needs the lock because ConnectTask and the completion
            // listeners change the set from other threads.
            synchronized(this.lock) {
                this.failAttachedRemoteTasks();
            }
        };
        this.context = context;
        this.logger = logger;
        this.tag = "AppUpdateService";
        this.intent = intent;
        this.listenerSource = listenerSource;
        this.callbackRef = new WeakReference((BinderDeathCallback)null);
    }

    /**
     * Lazily creates the shared handler for this tag; synchronizing on the static map makes two
     * managers racing on first use start only one thread. Priority 10 is
     * THREAD_PRIORITY_BACKGROUND.
     */
    public final Handler getHandler() {
        Map map = handlers;
        synchronized(handlers) {
            if (!handlers.containsKey(this.tag)) {
                HandlerThread thread = new HandlerThread(this.tag, 10);
                thread.start();
                map.put(this.tag, new Handler(thread.getLooper()));
            }

            return (Handler)map.get(this.tag);
        }
    }

    public final @Nullable IInterface getAttachedService() {
        return this.service;
    }

    /**
     * The task's own completion source becomes the ConnectTask listener, so an exception in the
     * connect step fails that caller, while tcs is the source attached for tracking.
     */
    public final void postConnectTask(ServiceTask task, @Nullable TaskCompletionSource tcs) {
        this.getHandler().post(new ConnectTask(this, task.getListener(), tcs, task));
    }

    /**
     * Stops tracking the source, then posts an UnbindTask so the bind count drops on the handler
     * thread, in order with other posted work.
     */
    public final void detachRemoteTask(TaskCompletionSource tcs) {
        synchronized(this.lock) {
            this.attachedRemoteTasks.remove(tcs);
        }

        this.getHandler().post(new UnbindTask(this));
    }

    /**
     * Called from the completion listener added in attachRemoteTask; removing a source already
     * removed by detach or failure has no effect.
     */
    public final void onAttachedTaskComplete(TaskCompletionSource tcs, Task task) {
        synchronized(this.lock) {
            this.attachedRemoteTasks.remove(tcs);
        }
    }

    /**
     * Builds a fresh exception on each call, with the message "AppUpdateService : Binder has
     * died.".
     */
    public final RemoteException createDeadException() {
        return new RemoteException(String.valueOf(this.tag).concat(" : Binder has died."));
    }

    @GuardedBy("attachedRemoteTasksLock")
    public final void failAttachedRemoteTasks() {
        Iterator iterator = this.attachedRemoteTasks.iterator();

        while(iterator.hasNext()) {
            TaskCompletionSource tcs = (TaskCompletionSource)iterator.next();
            tcs.trySetException(this.createDeadException());
        }

        this.attachedRemoteTasks.clear();
    }
    

    /**
     * Static accessors let the task classes reach the manager's fields.
     */
    public static final AtomicInteger getBindCount(ServiceConnectionManager manager) {
        return manager.bindCount;
    }

    public static final Context getContext(ServiceConnectionManager manager) {
        return manager.context;
    }

    public static final ServiceConnection getServiceConnection(ServiceConnectionManager manager) {
        return manager.serviceConnection;
    }

    public static final IInterface getService(ServiceConnectionManager manager) {
        return manager.service;
    }

    public static final PlayCoreLogger getLogger(ServiceConnectionManager manager) {
        return manager.logger;
    }

    public static final Object getLock(ServiceConnectionManager manager) {
        return manager.lock;
    }

    public static final List getPendingTasks(ServiceConnectionManager manager) {
        return manager.pendingTasks;
    }

    public static final void clearServiceConnection(ServiceConnectionManager manager, ServiceConnection conn) {
        manager.serviceConnection = null;
    }

    public static final void setBinding(ServiceConnectionManager manager, boolean binding) {
        manager.binding = false;
    }

    /**
     * Callers hold the lock; the completion listener removes the entry again once the caller's
     * task finishes, so finished calls do not accumulate in the set.
     */
    public static final void attachRemoteTask(ServiceConnectionManager manager, TaskCompletionSource tcs) {
        manager.attachedRemoteTasks.add(tcs);
        tcs.getTask().addOnCompleteListener(task -> manager.onAttachedTaskComplete(tcs, task));
    }

    public static final void setService(ServiceConnectionManager manager, IInterface service) {
        manager.service = service;
    }

    public static final void notifyFailure(ServiceConnectionManager manager) {
        manager.failAttachedRemoteTasks();
    }

    /**
     * Three cases: no service and no bind underway starts a bind and queues the task; a bind
     * underway only queues it; otherwise the service is attached and the task runs at once on the
     * calling thread.
     */
    public static final void bindAndRun(final ServiceConnectionManager manager, ServiceTask task) {
        if (manager.getAttachedService() == null && !manager.binding) {
            manager.logger.info("Initiate binding to the service.");
            manager.pendingTasks.add(task);

            ServiceConnectionImpl serviceConnection = new ServiceConnectionImpl(manager, null);
            manager.serviceConnection = serviceConnection;
            manager.binding = true;
            // A false return means onServiceConnected will never fire, so queued tasks are failed
            // here.
            if (!manager.context.bindService(manager.intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                manager.logger.info("Failed to bind to the service.");
                // Resetting the flag lets a later call try bindService again.
                manager.binding = false;

                Iterator iterator = manager.pendingTasks.iterator();
                while(iterator.hasNext()) {
                    ServiceTask pending = (ServiceTask)iterator.next();
                    // Every queued task, including ones added by earlier calls, is failed with a
                    // zzy exception.
                    pending.fail(new zzy());
                }

                manager.pendingTasks.clear();
            }

        } else if (manager.binding) {
            manager.logger.info("Waiting to bind to the service.");
            manager.pendingTasks.add(task);
        } else {
            task.run();
        }
    }

    public static final void unlinkDeath(ServiceConnectionManager manager) {
        manager.logger.info("unlinkToDeath");
        // Requires service to be non-null; ResetStateTask calls this before clearing it.
        manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
    }

    public static final void linkDeath(ServiceConnectionManager manager) {
        manager.logger.info("linkToDeath");

        // linkToDeath throws when the binder has already died; that is logged and not propagated,
        // so the connected task carries on.
        try {
            manager.service.asBinder().linkToDeath(manager.deathRecipient, 0);
        } catch (RemoteException e) {
            manager.logger.errorWithThrowable(e, "linkToDeath failed");
        }

    }
}
