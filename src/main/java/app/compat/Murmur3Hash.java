/*
 * Computes a 32-bit MurmurHash3 of a byte range in one pass: each whole 4-byte little-endian block
 * is mixed into the running seed, then the last 1 to 3 bytes, then the length, then a final
 * shift-and-multiply avalanche.
 */
package app.compat;

import annotations.PublicApi;

import androidx.annotation.NonNull;

@PublicApi
public class Murmur3Hash {
  /** 32-bit MurmurHash3 of {@code length} bytes of {@code data} starting at {@code offset}. */
  @PublicApi
  public static int murmur3Hash32(@NonNull byte[] data, int offset, int length, int seed) {
    // Rounds length down to a multiple of 4; for example, length 7 gives offset+4, so one block is
    // read and 3 bytes are left for the tail.
    int alignedEnd = (length & 0xFFFFFFFC) + offset;
    for (; offset < alignedEnd; offset += 4) {
      int k = (data[offset] & 0xFF
              | (data[offset + 1] & 0xFF) << 8
              | (data[offset + 2] & 0xFF) << 16
              | data[offset + 3] << 24)
          * -862048943;
      int h = seed ^ (k << 15 | k >>> 17) * 461845907;
      seed = (h >>> 19 | h << 13) * 5 - 430675100;
    }
    int tail = 0;
    // The cases fall through, so a 3-byte tail also collects bytes 1 and 0 before it is mixed
    // once.
    switch (length & 3) {
      case 3:
        tail = (data[alignedEnd + 2] & 0xFF) << 16;
        // fall through
      case 2:
        tail |= (data[alignedEnd + 1] & 0xFF) << 8;
        // fall through
      case 1:
        int k = (data[alignedEnd] & 0xFF | tail) * -862048943;
        seed ^= (k >>> 17 | k << 15) * 461845907;
        break;
      default:
        break;
    }
    // A length of 0 skips both the loop and the tail, so only the seed reaches this step.
    int h = seed ^ length;
    h = (h ^ h >>> 16) * -2048144789;
    h = (h ^ h >>> 13) * -1028477387;
    return h ^ h >>> 16;
  }
}
