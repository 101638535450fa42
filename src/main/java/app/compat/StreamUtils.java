/*
 * Static stream helpers for quiet closing, buffered copying with a byte count, reading a whole
 * stream into a byte array, and a gzip header test. readBytes and readBytesCloseOptional build on
 * copy, so whether streams get closed follows copy's closeStreams flag. readAllBytesAndClose runs
 * its own loop and closes only the input.
 */
package app.compat;

import annotations.PublicApi;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import common.internal.KeepAnnotation;
import common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import nullness.NullableAnnotation;

@Deprecated
@PublicApi
@KeepAnnotation
public final class StreamUtils {
   @PublicApi
   public static void closeQuietly(@NullableAnnotation ParcelFileDescriptor descriptor) {
      if (descriptor != null) {
         try {
            descriptor.close();
         } catch (IOException e) {
         }
      }

   }

   @PublicApi
   public static void closeQuietly(@NullableAnnotation Closeable closeable) {
      // Null is ignored and an IOException from close is swallowed, so a call inside a finally
      // block cannot replace an earlier exception.
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
         }
      }

   }

   @Deprecated
   @PublicApi
   public static long copy(@NonNull InputStream in, @NonNull OutputStream out) throws IOException {
      // Uses a 1024-byte buffer and leaves both streams open.
      return copy(in, out, false, 1024);
   }

   @Deprecated
   @PublicApi
   public static long copy(@NonNull InputStream in, @NonNull OutputStream out, boolean closeStreams, int bufferSize) throws IOException {
      byte[] buffer = new byte[bufferSize];
      long total = 0L;

      try {
         while(true) {
            // Returns the running total once read reports -1; for example, 2500 bytes with a
            // 1024-byte buffer are read as 1024, 1024 and 452.
            int read = in.read(buffer, 0, bufferSize);
            if (read == -1) {
               return total;
            }

            total += (long)read;
            out.write(buffer, 0, read);
         }
      } finally {
         // Runs on both return and exception, so when closeStreams is set, both streams close even
         // if read or write throws.
         if (closeStreams) {
            closeQuietly(in);
            closeQuietly(out);
         }

      }
   }

   @PublicApi
   public static boolean isGzip(@NonNull byte[] data) {
      // GZIP magic bytes 0x1f 0x8b, read little-endian
      if (data.length > 1) {
         // Masking with 255 maps signed bytes to 0..255 before the second byte is shifted into the
         // high half.
         int first = data[0] & 255;
         if (((data[1] & 255) << 8 | first) == 35615) {
            return true;
         }
      }

      return false;
   }

   @Deprecated
   @PublicApi
   @NonNull
   public static byte[] readAllBytesAndClose(@NonNull InputStream in) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      Preconditions.checkNotNull(in);
      Preconditions.checkNotNull(out);
      byte[] buffer = new byte[4096];
      try {

      while(true) {
         int read = in.read(buffer);
         if (read == -1) {
            return out.toByteArray();
         }

         out.write(buffer, 0, read);
      }
      } finally {
         // The input is closed whether the loop returns or throws.
         closeQuietly(in);
      }
   }

   @Deprecated
   @PublicApi
   @NonNull
   public static byte[] readBytes(@NonNull InputStream in) throws IOException {
      return readBytesCloseOptional(in, true);
   }

   @Deprecated
   @PublicApi
   @NonNull
   public static byte[] readBytesCloseOptional(@NonNull InputStream in, boolean closeStream) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Closing a ByteArrayOutputStream has no effect, so toByteArray still works after copy has
      // closed it.
      copy(in, out, closeStream, 1024);
      return out.toByteArray();
   }
}
