/*
 * Client-side FragmentWrapper2 that Stub.asInterface builds for a binder from another process. The
 * constructor passes the binder, together with the same descriptor the stub uses, to BaseProxy.
 */
package app.lifecycle;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.common.BaseProxy;

public final class FragmentWrapperProxy extends BaseProxy implements FragmentWrapper2
{
    /**
     * Among the shown code, only FragmentWrapper2.Stub.asInterface creates this proxy, after
     * queryLocalInterface finds no local object.
     */
    public FragmentWrapperProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IFragmentWrapper");
    }
    
    @Override
    public final boolean isAdded() throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean isHidden() throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean isRemoving() throws RemoteException {
        throw null;
    }
    
    @Override
    public final void setRetainInstance(final boolean b) throws RemoteException {
        throw null;
    }
    
    @Override
    public final void registerForContextMenu(final ObjectWrapper objectWrapper) throws RemoteException {
        throw null;
    }
    
    @Override
    public final void unregisterForContextMenu(final ObjectWrapper objectWrapper) throws RemoteException {
        throw null;
    }
    
    @Override
    public final void setHasOptionsMenu(final boolean b) throws RemoteException {
        throw null;
    }
    
    @Override
    public final void setMenuVisibility(final boolean b) throws RemoteException {
        throw null;
    }
    
    @Override
    public final void startActivity(final Intent intent) throws RemoteException {
        throw null;
    }
    
    @Override
    public final void startActivityForResult(final Intent intent, final int n) throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean isVisible() throws RemoteException {
        throw null;
    }
    
    @Override
    public final int getId() throws RemoteException {
        throw null;
    }
    
    @Override
    public final int getTargetRequestCode() throws RemoteException {
        throw null;
    }
    
    @Override
    public final Bundle getArguments() throws RemoteException {
        throw null;
    }
    
    @Override
    public final FragmentWrapper2 getParentFragment() throws RemoteException {
        throw null;
    }
    
    @Override
    public final FragmentWrapper2 getTargetFragment() throws RemoteException {
        throw null;
    }
    
    @Override
    public final ObjectWrapper getActivity() throws RemoteException {
        throw null;
    }
    
    @Override
    public final ObjectWrapper getResources() throws RemoteException {
        throw null;
    }
    
    @Override
    public final ObjectWrapper getView() throws RemoteException {
        throw null;
    }
    
    @Override
    public final String getTag() throws RemoteException {
        throw null;
    }
    
    @Override
    public final void setUserVisibleHint(final boolean b) throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean getRetainInstance() throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean getUserVisibleHint() throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean isDetached() throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean isInLayout() throws RemoteException {
        throw null;
    }
    
    @Override
    public final boolean isResumed() throws RemoteException {
        throw null;
    }
}
