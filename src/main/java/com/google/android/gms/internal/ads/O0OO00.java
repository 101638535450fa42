/*
 * Static helpers that read numeric fields from a ByteBuffer, advancing its position by the bytes
 * they consume.
 */
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class O0OO00 {
    // Reads a signed 16.16 fixed-point number.
    public static double OooO0O0(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // Bytes are combined high byte first into a signed int, the top byte keeping its sign; FF
        // FF 80 00 gives -32768 / 65536 = -0.5.
        return (bytes[0] << 24 & ~0xffffff | bytes[1] << 16 & 0xff0000 | bytes[2] << 8 & 0xff00 | bytes[3] & 0xff) / 65536.0;
    }

    // Reads a signed 2.30 fixed-point number.
    public static double OooO00o(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // Same assembly divided by 2^30, so 40 00 00 00 gives 1.0.
        return (bytes[0] << 24 & ~0xffffff | bytes[1] << 16 & 0xff0000 | bytes[2] << 8 & 0xff00 | bytes[3] & 0xff) / 1.073741824E09;
    }

    public static long OooO0o0(ByteBuffer byteBuffer) {
        long value = byteBuffer.getInt();
        // getInt is signed, so negatives are lifted by 2^32; -1 becomes 4294967295.
        return value < 0L ? value + 4294967296L : value;
    }

    public static int OooO0OO(byte b) {
        int value = b;
        // A negative byte is lifted by 256, so 0xFF (-1) becomes 255.
        return value < 0 ? value + 256 : value;
    }

    public static int OooO0Oo(ByteBuffer byteBuffer) {
        // Two unsigned bytes, high first: 01 02 gives 258.
        return (OooO0OO(byteBuffer.get()) << 8) + OooO0OO(byteBuffer.get());
    }

    public static long OooO0o(ByteBuffer byteBuffer) {
        long high = OooO0o0(byteBuffer) << 32;
        // A high word with its top bit set turns negative after the shift and cannot fit a long,
        // so that case throws after reading only 4 bytes.
        if (high >= 0L) {
            return high + OooO0o0(byteBuffer);
        }
        throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
    }
}
