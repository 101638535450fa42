/*
 * A ByteCarrier whose getBytes caches the result of the subclass's computeBytes behind a
 * WeakReference.
 */
package account.picker;

import java.lang.ref.WeakReference;

public abstract class WeakCachedBytes extends ByteCarrier {
    /**
     * A shared reference to null, so the first get() returns null and the first getBytes call
     * computes the bytes.
     */
    public static final WeakReference EMPTY = new WeakReference(null);
    public WeakReference cachedBytes = EMPTY;

    public WeakCachedBytes(byte[] bArr) {
        super(bArr);
    }

    public abstract byte[] computeBytes();

    // Recomputes the bytes once the cached copy has been collected.
    @Override
    public final byte[] getBytes() {
        byte[] bArr;
        // Locking on this means concurrent callers see one computed array until it is collected.
        synchronized (this) {
            bArr = (byte[]) this.cachedBytes.get();
            if (bArr == null) {
                bArr = computeBytes();
                this.cachedBytes = new WeakReference(bArr);
            }
        }
        return bArr;
    }
}
