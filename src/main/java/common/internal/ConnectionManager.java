/*
 * Keeps one process-wide ConnectionSupervisor that binds and unbinds services by ClientKey, with
 * all static state guarded by LOCK. If startHandler runs before getInstance, the new instance uses
 * the background thread's looper. If it runs after, the existing instance is moved onto that
 * looper; otherwise the main looper is used. The public bind and unbind helpers build a ClientKey
 * carrying the version code and forward it to the abstract implementations.
 */
package common.internal;

import annotations.PublicApi;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.compat.SkipMarker;

import java.util.concurrent.Executor;

@PublicApi
public abstract class ConnectionManager
{
    /**
     * Set once in the static initializer and embedded in every ClientKey built by the bind and
     * unbind helpers.
     */
    public static int GMS_VERSION_CODE;
    public static final Object LOCK;
    @Nullable
    public static ConnectionSupervisor sInstance;
    @Nullable
    @SkipMarker
    public static HandlerThread handlerThread;
    public static boolean handlerThreadStarted;
    
    @PublicApi
    public static int getGmsVersionCode() {
        return ConnectionManager.GMS_VERSION_CODE;
    }
    
    @PublicApi
    @NonNull
    public static ConnectionManager getInstance(@NonNull final Context context) {
        synchronized (ConnectionManager.LOCK) {
            if (ConnectionManager.sInstance == null) {
                // Created with the application context, so the singleton does not keep the
                // caller's context.
                ConnectionManager.sInstance = new ConnectionSupervisor(context.getApplicationContext(), ConnectionManager.handlerThreadStarted ? getHandlerThread().getLooper() : context.getMainLooper());
            }
        }
        return ConnectionManager.sInstance;
    }
    
    @PublicApi
    public static void startHandler() {
        synchronized (ConnectionManager.LOCK) {
            // Only the first call moves an existing instance. The flag set afterwards makes later
            // instance creation pick the handler looper. getHandlerThread re-enters LOCK, which
            // Java monitors allow.
            if (ConnectionManager.sInstance != null && !ConnectionManager.handlerThreadStarted) {
                ConnectionManager.sInstance.setLooper(getHandlerThread().getLooper());
            }
            ConnectionManager.handlerThreadStarted = true;
        }
    }
    
    @PublicApi
    @NonNull
    public static HandlerThread getHandlerThread() {
        synchronized (ConnectionManager.LOCK) {
            if (ConnectionManager.handlerThread != null) {
                return ConnectionManager.handlerThread;
            }
            (ConnectionManager.handlerThread = new HandlerThread("GoogleApiHandler", 9)).start();
            return ConnectionManager.handlerThread;
        }
    }
    
    @PublicApi
    public boolean bindService(@NonNull final ComponentName componentName, @NonNull final ServiceConnection serviceConnection, @NonNull final String s) {
        return this.bindServiceImpl(new ClientKey(componentName, getGmsVersionCode()), serviceConnection, s, null);
    }
    
    @PublicApi
    public boolean bindByAction(@NonNull final String s, @NonNull final ServiceConnection serviceConnection, @NonNull final String s2) {
        // Action-based keys pass false as the last ClientKey argument; the component-name form
        // uses a different constructor.
        return this.bindServiceImpl(new ClientKey(s, getGmsVersionCode(), false), serviceConnection, s2, null);
    }
    
    @PublicApi
    public void unbindService(@NonNull final ComponentName componentName, @NonNull final ServiceConnection serviceConnection, @NonNull final String s) {
        this.unbindServiceImpl(new ClientKey(componentName, getGmsVersionCode()), serviceConnection, s);
    }
    
    @PublicApi
    public void unbindByAction(@NonNull final String s, @NonNull final ServiceConnection serviceConnection, @NonNull final String s2) {
        this.unbindServiceImpl(new ClientKey(s, getGmsVersionCode(), false), serviceConnection, s2);
    }
    
    public final void unbindCustom(@NonNull final String s, @NonNull final String s2, final int n, @NonNull final ServiceConnection serviceConnection, @NonNull final String s3, final boolean b) {
        // Unlike the other helpers, this one takes both strings, the integer and the flag for the
        // key directly from the caller.
        this.unbindServiceImpl(new ClientKey(s, s2, n, b), serviceConnection, s3);
    }
    
    /**
     * Implementations perform the actual bind; every helper in this class passes a null executor.
     */
    public abstract boolean bindServiceImpl(final ClientKey p0, final ServiceConnection p1, final String p2, @Nullable final Executor p3);
    
    public abstract void unbindServiceImpl(final ClientKey p0, final ServiceConnection p1, final String p2);
    
    static {
        ConnectionManager.GMS_VERSION_CODE = 4225;
        LOCK = new Object();
    }
}
