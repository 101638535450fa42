/*
 * Defines a binder interface for querying and driving a Fragment across a process boundary.
 * Stub.asInterface turns an IBinder into an implementation: the local object when the binder lives
 * in this process, a FragmentWrapperProxy otherwise. On the receiving side,
 * Stub.dispatchTransaction maps each transaction code to one interface method, reads any arguments
 * from the request parcel, calls the method and writes the reply. Views, activities and resources
 * travel as ObjectWrapper binders, and related fragments come back as further FragmentWrapper2
 * binders.
 */
package app.lifecycle;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.common.BaseStub;
import com.google.android.gms.internal.common.ParcelHelper;

public interface FragmentWrapper2 extends IInterface
{
    /**
     * Answered by transaction code 13. The query methods map to codes 2 to 19 in
     * Stub.dispatchTransaction, and the setters and actions map to codes 20 to 27.
     */
    boolean isAdded() throws RemoteException;
    
    boolean isHidden() throws RemoteException;
    
    boolean isRemoving() throws RemoteException;
    
    void setRetainInstance(final boolean p0) throws RemoteException;
    
    /**
     * Code 20: the argument crosses as a strong binder and is rebuilt on the receiving side with
     * ObjectWrapper.Stub.asInterface.
     */
    void registerForContextMenu(@NonNull final ObjectWrapper p0) throws RemoteException;
    
    void unregisterForContextMenu(@NonNull final ObjectWrapper p0) throws RemoteException;
    
    void setHasOptionsMenu(final boolean p0) throws RemoteException;
    
    void setMenuVisibility(final boolean p0) throws RemoteException;
    
    void startActivity(@NonNull final Intent p0) throws RemoteException;
    
    /**
     * Code 26: the Intent comes before the request code in the request parcel, and the stub reads
     * them in that order.
     */
    void startActivityForResult(@NonNull final Intent p0, final int p1) throws RemoteException;
    
    boolean isVisible() throws RemoteException;
    
    int getId() throws RemoteException;
    
    int getTargetRequestCode() throws RemoteException;
    
    @Nullable
    Bundle getArguments() throws RemoteException;
    
    /**
     * Code 5: the parent comes back as another FragmentWrapper2 binder, or null when there is
     * none.
     */
    @Nullable
    FragmentWrapper2 getParentFragment() throws RemoteException;
    
    @Nullable
    FragmentWrapper2 getTargetFragment() throws RemoteException;
    
    @NonNull
    ObjectWrapper getActivity() throws RemoteException;
    
    @NonNull
    ObjectWrapper getResources() throws RemoteException;
    
    @NonNull
    ObjectWrapper getView() throws RemoteException;
    
    @Nullable
    String getTag() throws RemoteException;
    
    void setUserVisibleHint(final boolean p0) throws RemoteException;
    
    boolean getRetainInstance() throws RemoteException;
    
    boolean getUserVisibleHint() throws RemoteException;
    
    boolean isDetached() throws RemoteException;
    
    boolean isInLayout() throws RemoteException;
    
    boolean isResumed() throws RemoteException;
    
    /**
     * Server side of the interface: a concrete subclass supplies the methods. The descriptor given
     * to BaseStub is the same string that asInterface looks up locally.
     */
    public abstract static class Stub extends BaseStub implements FragmentWrapper2
    {
        public Stub() {
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }
        
        /**
         * A null binder gives null. queryLocalInterface returns the stub itself when it lives in
         * this process, so calls skip marshalling. Any other binder is wrapped in a new
         * FragmentWrapperProxy.
         */
        @NonNull
        public static FragmentWrapper2 asInterface(@NonNull final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            if (queryLocalInterface instanceof FragmentWrapper2) {
                return (FragmentWrapper2)queryLocalInterface;
            }
            return new FragmentWrapperProxy(binder);
        }
        
        // Each call runs before writeNoException so a failure is reported instead of a result.
        @Override
        public final boolean dispatchTransaction(final int n, @NonNull final Parcel parcel, @NonNull final Parcel parcel2, final int n2) throws RemoteException {
            // n selects the method, parcel holds the request and parcel2 receives the reply. For
            // example, code 4 calls getId, writes the reply header and then writes the int.
            switch (n) {
                // Codes not listed, including 1 and anything above 27, return false without
                // writing to the reply.
                default: {
                    return false;
                }
                // Codes 2 to 19 read nothing from the request; each writes the reply header and
                // then its single result.
                case 2: {
                    final ObjectWrapper activity = this.getActivity();
                    parcel2.writeNoException();
                    // Wrapper results go back as strong binders so the caller can turn them into
                    // an ObjectWrapper again.
                    ParcelHelper.writeStrongInterface(parcel2, activity);
                    return true;
                }
                case 3: {
                    final Bundle arguments = this.getArguments();
                    parcel2.writeNoException();
                    ParcelHelper.writeTypedObject(parcel2, arguments);
                    return true;
                }
                case 4: {
                    final int id = this.getId();
                    parcel2.writeNoException();
                    parcel2.writeInt(id);
                    return true;
                }
                case 5: {
                    final FragmentWrapper2 parentFragment = this.getParentFragment();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, parentFragment);
                    return true;
                }
                case 6: {
                    final ObjectWrapper resources = this.getResources();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, resources);
                    return true;
                }
                case 7: {
                    final boolean retainInstance = this.getRetainInstance();
                    parcel2.writeNoException();
                    // Booleans go through ParcelHelper.writeBoolean, matching the
                    // ParcelHelper.readBoolean calls in cases 21 to 24.
                    ParcelHelper.writeBoolean(parcel2, retainInstance);
                    return true;
                }
                case 8: {
                    final String tag = this.getTag();
                    parcel2.writeNoException();
                    // The tag may be null; Parcel.writeString accepts null.
                    parcel2.writeString(tag);
                    return true;
                }
                case 9: {
                    final FragmentWrapper2 targetFragment = this.getTargetFragment();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, targetFragment);
                    return true;
                }
                case 10: {
                    final int targetRequestCode = this.getTargetRequestCode();
                    parcel2.writeNoException();
                    parcel2.writeInt(targetRequestCode);
                    return true;
                }
                case 11: {
                    final boolean userVisibleHint = this.getUserVisibleHint();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, userVisibleHint);
                    return true;
                }
                case 12: {
                    final ObjectWrapper view = this.getView();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, view);
                    return true;
                }
                case 13: {
                    final boolean added = this.isAdded();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, added);
                    return true;
                }
                case 14: {
                    final boolean detached = this.isDetached();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, detached);
                    return true;
                }
                case 15: {
                    final boolean hidden = this.isHidden();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, hidden);
                    return true;
                }
                case 16: {
                    final boolean inLayout = this.isInLayout();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, inLayout);
                    return true;
                }
                case 17: {
                    final boolean removing = this.isRemoving();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, removing);
                    return true;
                }
                case 18: {
                    final boolean resumed = this.isResumed();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, resumed);
                    return true;
                }
                case 19: {
                    final boolean visible = this.isVisible();
                    parcel2.writeNoException();
                    ParcelHelper.writeBoolean(parcel2, visible);
                    return true;
                }
                // Codes 20 to 27 first read their arguments, then call
                // ParcelHelper.enforceNoDataAvail, and only then run the method. The request is
                // therefore fully consumed before any side effect happens.
                case 20: {
                    final ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ParcelHelper.enforceNoDataAvail(parcel);
                    this.registerForContextMenu(objectWrapper);
                    parcel2.writeNoException();
                    return true;
                }
                case 21: {
                    final boolean hasOptionsMenu = ParcelHelper.readBoolean(parcel);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    this.setHasOptionsMenu(hasOptionsMenu);
                    parcel2.writeNoException();
                    return true;
                }
                case 22: {
                    final boolean menuVisibility = ParcelHelper.readBoolean(parcel);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    this.setMenuVisibility(menuVisibility);
                    parcel2.writeNoException();
                    return true;
                }
                case 23: {
                    final boolean retainInstance = ParcelHelper.readBoolean(parcel);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    this.setRetainInstance(retainInstance);
                    parcel2.writeNoException();
                    return true;
                }
                case 24: {
                    final boolean userVisibleHint = ParcelHelper.readBoolean(parcel);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    this.setUserVisibleHint(userVisibleHint);
                    parcel2.writeNoException();
                    return true;
                }
                case 25: {
                    // The Intent is rebuilt from the request through its CREATOR.
                    final Intent intent = (Intent)ParcelHelper.createTypedObject(parcel, Intent.CREATOR);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    this.startActivity(intent);
                    parcel2.writeNoException();
                    return true;
                }
                case 26: {
                    final Intent intent2 = (Intent)ParcelHelper.createTypedObject(parcel, Intent.CREATOR);
                    // Read after the Intent, in the same order as the parameters of
                    // startActivityForResult.
                    final int requestCode = parcel.readInt();
                    ParcelHelper.enforceNoDataAvail(parcel);
                    this.startActivityForResult(intent2, requestCode);
                    parcel2.writeNoException();
                    return true;
                }
                case 27: {
                    // Same decoding as code 20, but the view is unregistered.
                    final ObjectWrapper objectWrapper2 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    ParcelHelper.enforceNoDataAvail(parcel);
                    this.unregisterForContextMenu(objectWrapper2);
                    parcel2.writeNoException();
                    return true;
                }
            }
        }
    }
}
