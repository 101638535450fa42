/*
 * Runs a watchdog thread that starts itself on construction and waits on a one-count latch for up
 * to timeoutMillis. If the wait times out or is interrupted, it calls zza on the client. The
 * client is held through a weak reference, so a client that has been collected is skipped and
 * clientNotified stays false.
 */
package app.adid;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.compat.SkipMarker;

// Disconnects the client when the latch is not released within the timeout.
@SkipMarker
public final class AdIdTimeoutThread extends Thread {
    public final WeakReference<AdvertisingIdClient> clientRef;
    public final long timeoutMillis;
    /**
     * No code in this class counts the latch down, so the wait ends early only if other code
     * releases it.
     */
    public final CountDownLatch finishLatch;
    public boolean clientNotified;

    public AdIdTimeoutThread(AdvertisingIdClient client, long timeout) {
        this.clientRef = new WeakReference<>(client);
        this.timeoutMillis = timeout;
        this.finishLatch = new CountDownLatch(1);
        this.clientNotified = false;
        // All fields are assigned before start, so run never sees them unset.
        this.start();
    }

    public final void disconnectClient() {
        AdvertisingIdClient advertisingIdClient = this.clientRef.get();
        if (advertisingIdClient != null) {
            advertisingIdClient.zza();
            this.clientNotified = true;
        }
    }

    @Override
    public final void run() {
        try {
            // await returns false only when the timeout passes with the count still at one. A
            // release before then skips the disconnect.
            if (!this.finishLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                disconnectClient();
            }
        } catch (InterruptedException unused) {
            // An interrupt is handled the same way as a timeout.
            disconnectClient();
        }
    }
}
