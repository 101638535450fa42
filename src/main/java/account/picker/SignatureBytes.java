package account.picker;

import java.util.Arrays;

public final class SignatureBytes extends ByteCarrier {
    public final byte[] bytes;

    public SignatureBytes(byte[] bArr) {
        // Only the first 25 bytes go to the base class.
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
