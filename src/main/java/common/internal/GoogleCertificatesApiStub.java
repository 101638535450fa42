/*
 * Turns an IBinder into a GmsServiceBroker. A null binder returns null, and a local object under
 * the IGoogleCertificatesApi descriptor is returned directly. Any other binder is wrapped in a
 * CertificatesProxy.
 */
package common.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends com.google.android.gms.internal.common.OooOOO_2 implements GmsServiceBroker {

    public static GmsServiceBroker asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (queryLocalInterface instanceof GmsServiceBroker) {
            return (GmsServiceBroker) queryLocalInterface;
        }
        return new CertificatesProxy(iBinder);
    }

    protected GoogleCertificatesApiStub() {
        // Passes null to the superclass constructor, unlike CertDataStub, which passes its
        // descriptor string.
        super(null);
    }
}
