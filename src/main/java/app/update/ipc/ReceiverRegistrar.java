/*
 * Keeps a set of state listeners and registers a broadcast receiver with the resolved context only
 * while that set is non-empty; subclasses turn received intents into states and pass them to
 * notifyListeners. register and unregister add or remove a listener and then resync the receiver,
 * under the instance monitor.
 */
package app.update.ipc;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.Nullable;

import app.state.StateListener;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ReceiverRegistrar {
    /**
     * A HashSet, so adding the same listener twice keeps one entry and a single remove drops it.
     */
    public final Set listeners = new HashSet();
    public final PlayCoreLogger logger;
    public final IntentFilter filter;
    public final Context context;
    /**
     * Non-null exactly while a receiver is registered with the context; updateReceiverRegistration
     * keeps the two in step.
     */
    public @Nullable ReceiverForwarder receiver = null;
    public volatile boolean registered = false;

    public ReceiverRegistrar(PlayCoreLogger logger, IntentFilter filter, Context context) {
        super();
        this.logger = logger;
        this.filter = filter;
        this.context = ContextUtils.resolve(context);
    }

    public abstract void handleReceive(Context context, Intent intent);

    public final synchronized void register(StateListener listener) {
        this.logger.info("registerListener");
        // A null listener throws before the set is touched.
        Preconditions.requireNonNull(listener, "Registered Play Core listener should not be null.");
        this.listeners.add(listener);
        this.updateReceiverRegistration();
    }

    public final synchronized void unregister(StateListener listener) {
        this.logger.info("unregisterListener");
        Preconditions.requireNonNull(listener, "Unregistered Play Core listener should not be null.");
        this.listeners.remove(listener);
        this.updateReceiverRegistration();
    }

    public final synchronized void notifyListeners(Object state) {
        // Iterates a copy so a listener that registers or unregisters from inside its callback,
        // which the reentrant monitor allows, does not cause a ConcurrentModificationException.
        Iterator iterator = (new HashSet(this.listeners)).iterator();

        while(iterator.hasNext()) {
            StateListener listener = (StateListener)iterator.next();
            listener.onStateUpdated(state);
        }

    }

    /**
     * Not synchronized itself; its callers hold the monitor, which keeps the check and assignment
     * of receiver atomic.
     */
    public final void updateReceiverRegistration() {
        // Registers when the first listener arrives, for example when the set goes from 0 to 1
        // entry with no receiver yet.
        if (!this.listeners.isEmpty() && this.receiver == null) {
            this.receiver = new ReceiverForwarder(this, (EmptyHolder)null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 and later require an exported flag to be stated for such receivers.
                this.context.registerReceiver(this.receiver, this.filter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(this.receiver, this.filter);
            }
        }

        // Unregisters once the last listener is removed; clearing the field lets a later register
        // create a fresh forwarder.
        if (this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }

    }

}
