/*
 * Binder interface with no methods of its own. It carries objects such as views, activities and
 * resources as opaque binders.
 */
package app.lifecycle;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.common.BaseStub;

public interface ObjectWrapper extends IInterface
{
    public abstract static class Stub extends BaseStub implements ObjectWrapper
    {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
        
        /**
         * A null binder gives null. A binder from this process yields its own ObjectWrapper; any
         * other binder is wrapped in a new ObjectWrapperProxy.
         */
        @NonNull
        public static ObjectWrapper asInterface(@NonNull final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper)queryLocalInterface;
            }
            return new ObjectWrapperProxy(binder);
        }
    }
}
