/*
 * Client-side ObjectWrapper for a binder from another process, with the binder and descriptor held
 * by BaseProxy.
 */
package app.lifecycle;

import android.os.IBinder;

import com.google.android.gms.internal.common.BaseProxy;

public final class ObjectWrapperProxy extends BaseProxy implements ObjectWrapper
{
    public ObjectWrapperProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
