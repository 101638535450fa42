/*
 * Defines the base for one API call: a subclass takes a failure as a Status or as an exception,
 * runs against a client through doExecute, and reports completion to a PendingResultRegistry.
 * statusFromException turns a RemoteException into a Status with a fixed code.
 */
package apiclient.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.o00oO0o_2;

/**
 * Base manager of an API call invocation.
 */

public abstract class ApiCallDispatcher {
    public final int featureId;

    public ApiCallDispatcher(int i) {
        this.featureId = i;
    }

    /**
     * Builds the message as the simple class name, a colon and a space, then the localized
     * message. A null message becomes the text null, so a DeadObjectException without one yields
     * "DeadObjectException: null". The builder is sized to the exact length of the three parts,
     * and the status code is always 19.
     */
    public static Status statusFromException(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        StringBuilder sb = new StringBuilder(String.valueOf(simpleName).length() + 2 + String.valueOf(localizedMessage).length());
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        return new Status(19, sb.toString());
    }

    public abstract void setFailedStatus(@NonNull Status status);

    public abstract void setFailedException(@NonNull Exception exc);

    public abstract void doExecute(o00oO0o_2<?> apiClient) throws DeadObjectException;

    public abstract void notifyCompletion(@NonNull PendingResultRegistry registry, boolean z);
}
