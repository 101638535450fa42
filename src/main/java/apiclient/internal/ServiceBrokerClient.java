/*
 * Binds to an Android service found either by component name or by package plus action, and
 * exposes the bound IBinder through a client interface whose sign-in, account, scope and feature
 * queries return fixed empty or false answers. The connecting flag and serviceBinder change on the
 * handler's looper thread: connect, disconnect and the state getters check that thread, and the
 * ServiceConnection callbacks post their updates to the handler. connect starts the bind and sets
 * connecting; onServiceConnected later stores the binder and reports onConnected; disconnect
 * unbinds and clears both fields.
 */
package apiclient.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.OooO0O0_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

import support.LooperHandler;

import common.BaseGmsClient;
import common.internal.ConnectionManager;
import common.internal.Preconditions;

import annotations.PublicApi;

@PublicApi
public final class ServiceBrokerClient implements OooO00o_2.OooOO0_2, ServiceConnection {
  public static final String LOG_TAG = "o00000O";
  public final Context context;
  public final Handler handler;
  public final ConnectionReportCallbacks connectionCallbacks;
  public final ConnectionFailureListener failedListener;

  /** Package and action used to look up the service. */
  @Nullable public final String packageName;

  @Nullable public final String action;

  /** Component used to look up the service directly. */
  @Nullable public final ComponentName componentName;

  /**
   * True from a bindService call that returned true until the service connects, disconnects or
   * disconnect() runs.
   */
  public boolean connecting;

  /** Only set once we're fully connected and we have the IBinder. */
  @Nullable public IBinder serviceBinder;

  /**
   * Set only by disconnect(String) and kept across plain disconnect() calls, so it holds the most
   * recent reason given.
   */
  @Nullable public String lastDisconnectMessage;
  @Nullable public String serviceDescriptor;

  /** Looks the service up by component name. */
  @PublicApi
  public ServiceBrokerClient(
      @NonNull Context context,
      @NonNull Looper looper,
      @NonNull ComponentName componentName,
      @NonNull ConnectionReportCallbacks connectionCallbacks,
      @NonNull ConnectionFailureListener failedListener) {
    this(context, looper, null, null, componentName, connectionCallbacks, failedListener);
  }

  /** Looks the service up by package and action. */
  @PublicApi
  public ServiceBrokerClient(
      @NonNull Context context,
      @NonNull Looper looper,
      @NonNull String packageName,
      @NonNull String action,
      @NonNull ConnectionReportCallbacks connectionCallbacks,
      @NonNull ConnectionFailureListener failedListener) {
    this(context, looper, packageName, action, null, connectionCallbacks, failedListener);
  }

  public ServiceBrokerClient(
      @NonNull Context context,
      @NonNull Looper looper,
      @Nullable String packageName,
      @Nullable String action,
      @Nullable ComponentName componentName,
      @NonNull ConnectionReportCallbacks connectionCallbacks,
      @NonNull ConnectionFailureListener failedListener) {
    lastDisconnectMessage = null;
    this.context = context;
    // Runnables posted by onServiceConnected and onServiceDisconnected run on this looper's
    // thread, the same thread checkOnHandlerThread demands.
    this.handler = new LooperHandler(looper);
    this.connectionCallbacks = connectionCallbacks;
    this.failedListener = failedListener;
    // Accepts a non-null package and action with no component, or a non-null component; for
    // example package and action with a component, or a package with neither action nor component,
    // throws AssertionError, while a package with a null action plus a component passes.
    if (packageName != null && action != null) {
      if (componentName != null)
        throw new AssertionError("Must specify either package or component, but not both");
    } else if (componentName == null) {
      throw new AssertionError("Must specify either package or component, but not both");
    }
    this.packageName = packageName;
    this.action = action;
    this.componentName = componentName;
  }

  public void setServiceDescriptor(@Nullable String descriptor) {
    serviceDescriptor = descriptor;
  }

  @WorkerThread
  @Nullable
  @PublicApi
  public IBinder getBinder() {
    checkOnHandlerThread();
    return serviceBinder;
  }

  @WorkerThread
  @Override
  public void connect(@NonNull BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
    checkOnHandlerThread();
    logState("Connect started.");
    // Reconnecting first unbinds the current connection; any exception from that is swallowed so
    // the new bind still runs, and lastDisconnectMessage records the reason.
    if (isConnected()) {
      try {
        disconnect("connect() called when already connected");
      } catch (Exception e) {
        // No-op.
      }
    }
    try {
      Intent intent = new Intent();
      // A set component wins; otherwise the constructor has guaranteed that both package and
      // action are non-null.
      if (componentName != null) {
        intent.setComponent(componentName);
      } else {
        intent.setPackage(packageName).setAction(action);
      }
      // bindService only reports whether binding started; the binder itself arrives later through
      // onServiceConnected.
      connecting = context.bindService(intent, this, ConnectionManager.getGmsVersionCode());
    } catch (SecurityException e) {
      // State is reset before rethrowing so the client does not appear to be connecting after a
      // refused bind.
      connecting = false;
      serviceBinder = null;
      throw e;
    }
    // A refused bind is reported at once to failedListener, and no onConnected will follow.
    if (!connecting) {
      serviceBinder = null;
      failedListener.onConnectionFailed(new ConnectionResult(16));
    }
    logState("Finished connect.");
  }

  @WorkerThread
  @Override
  public void disconnect() {
    checkOnHandlerThread();
    logState("Disconnect called.");
    try {
      // unbindService throws IllegalArgumentException when this connection is not bound, such as
      // disconnect before any successful bind; that case is ignored and the state is still
      // cleared.
      context.unbindService(this);
    } catch (IllegalArgumentException e) {
      // Service was not bound.
    }
    connecting = false;
    serviceBinder = null;
  }

  @Override
  public void onServiceConnected(@NonNull ComponentName name, @NonNull IBinder binder) {
    // Posting moves the change onto the handler thread so the fields are touched only there; the
    // binder is stored before onConnected, so isConnected() is already true inside that callback.
    handler.post(
        () -> {
          connecting = false;
          serviceBinder = binder;
          logState("Connected.");
          connectionCallbacks.onConnected(new Bundle());
        });
  }

  @Override
  public void onServiceDisconnected(@NonNull ComponentName name) {
    handler.post(
        () -> {
          // Clears the binder before onConnectionSuspended so isConnected() reports false inside
          // the callback.
          connecting = false;
          serviceBinder = null;
          logState("Disconnected.");
          connectionCallbacks.onConnectionSuspended(1);
        });
  }

  @Override
  public void onUserSignOut(@NonNull BaseGmsClient.SignOutCallbacks callbacks) { /* no-op */
  }

  @WorkerThread
  @Override
  public void disconnect(@NonNull String s) {
    checkOnHandlerThread();
    lastDisconnectMessage = s;
    disconnect();
  }

  @Override
  public void dump(
      @NonNull String prefix,
      @Nullable FileDescriptor fd,
      @NonNull PrintWriter writer,
      @Nullable String[] args) { /* no-op */
  }

  @NonNull
  @Override
  public Feature[] getAvailableFeatures() {
    return new Feature[0];
  }

  @NonNull
  @Override
  public String getEndpointPackageName() {
    // Package lookup wins; with component lookup the package is taken from the component, so a
    // component built for package p yields p.
    if (packageName != null) {
      return packageName;
    }
    Preconditions.checkNotNull(componentName);
    return componentName.getPackageName();
  }

  @Nullable
  @Override
  public String getLastDisconnectMessage() {
    return lastDisconnectMessage;
  }

  @Override
  public int getMinApkVersion() {
    /** We never have a min apk version. */
    return 0;
  }

  @Override
  public void getRemoteService(@Nullable OooO0O0_2 accountAccessor, @Nullable Set<Scope> set) { /* no-op */
  }

  @Nullable
  @Override
  public IBinder getServiceBrokerBinder() {
    return null;
  }

  @NonNull
  @Override
  public Intent getSignInIntent() {
    return new Intent();
  }

  @WorkerThread
  @Override
  public boolean isConnected() {
    checkOnHandlerThread();
    // Connected means a binder has been delivered, not merely that binding started.
    return serviceBinder != null;
  }

  @WorkerThread
  @Override
  public boolean isConnecting() {
    checkOnHandlerThread();
    return connecting;
  }

  @NonNull
  @Override
  public Set<Scope> OooO00o() {
    return Collections.emptySet();
  }

  @NonNull
  @Override
  public Feature[] OooO0OO() {
    return new Feature[0];
  }

  @Override
  public boolean providesSignIn() {
    return false;
  }

  @Override
  public boolean requiresAccount() {
    return false;
  }

  @Override
  public boolean requiresGooglePlayServices() {
    return false;
  }

  @Override
  public boolean requiresSignIn() {
    return false;
  }

  @WorkerThread
  public final void checkOnHandlerThread() {
    // Compares the calling thread with the looper's thread; a call from any other thread throws
    // IllegalStateException.
    if (Thread.currentThread() != handler.getLooper().getThread()) {
      throw new IllegalStateException(
          "This method should only run on the" + " NonGmsServiceBrokerClient's handler thread.");
    }
  }

  public final void logState(String s) {
    String.valueOf(serviceBinder);
  }
}
