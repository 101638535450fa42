package common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.lifecycle.ObjectWrapper;

/**
 * A certificate and its key ID.
 */
public interface CertData extends IInterface {
    /**
     * Served by transaction code 2 in the stub and proxy.
     */
    int getKeyId() throws RemoteException;

    /**
     * Served by transaction code 1 in the stub and proxy.
     */
    ObjectWrapper getCertificateWrapper() throws RemoteException;
}
