/*
 * Binder interface with a single cancel call. Stub serves it by sending transaction code 2 to
 * cancel. asInterface returns the in-process implementation when the binder has one, and a
 * CancelTokenProxy otherwise.
 */
package common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

public interface ICancelToken extends IInterface
{
    void cancel() throws RemoteException;
    
    public abstract static class Stub extends com.google.android.gms.internal.common.OooOOO_2 implements ICancelToken
    {
        public Stub() {
            super("com.google.android.gms.common.internal.ICancelToken");
        }
        
        @NonNull
        public static ICancelToken asInterface(@NonNull final IBinder binder) {
            if (binder == null) {
                // A null binder yields null.
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            if (queryLocalInterface instanceof ICancelToken) {
                return (ICancelToken)queryLocalInterface;
            }
            // A binder with no local implementation is wrapped so that calls go through
            // transactions.
            return new CancelTokenProxy(binder);
        }
        
        // Transaction code 2 is the cancel call.
        @Override
        public final boolean OooOooo(final int n, @NonNull final Parcel parcel, @NonNull final Parcel parcel2, final int n2) throws RemoteException {
            // Any other code returns false. The parcels are neither read nor written, since cancel
            // takes no arguments and returns nothing.
            if (n != 2) {
                return false;
            }
            this.cancel();
            return true;
        }
    }
}
