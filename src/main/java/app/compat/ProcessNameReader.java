/*
 * Returns the current process name, read from the first line of /proc/<pid>/cmdline and cached in
 * public static fields. A process name that is found is kept for all later calls. When the read
 * fails, the stored name stays null, so the next call tries the file again.
 */
package app.compat;

import annotations.PublicApi;

import android.os.Process;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import common.internal.Preconditions;

import nullness.NullableAnnotation;

@PublicApi
public class ProcessNameReader {
  @NullableAnnotation
  public static String cachedProcessName = null;
  /**
   * A nonzero value set here is used in place of Process.myPid(), and a pid of 0 or less skips the
   * file read.
   */
  public static int cachedPid = 0;

  @PublicApi
  @Nullable
  public static String getProcessName() {
    if (cachedProcessName == null) {
      int pid;
      if (cachedPid != 0) {
        pid = cachedPid;
      } else {
        pid = Process.myPid();
        cachedPid = pid;
      }

      String processName = null;
      if (pid > 0) {
        BufferedReader reader = null;
        try {
          // Best-effort read of the process command line.
          String path = "/proc/" + pid + "/cmdline";
          // Disk reads are allowed only while the reader is opened, and the finally block puts the
          // previous thread policy back even if the open throws.
          StrictMode.ThreadPolicy allowedPolicy = StrictMode.allowThreadDiskReads();
          try {
            reader = new BufferedReader(new FileReader(path));
          } finally {
            StrictMode.setThreadPolicy(allowedPolicy);
          }

          String line = reader.readLine();
          Preconditions.checkNotNull(line);
          // trim strips leading and trailing characters up to U+0020, including NUL bytes.
          processName = line.trim();
        } catch (IOException ioe) {
          // The process name stays null.
        } finally {
          StreamUtils.closeQuietly(reader);
        }
      }

      cachedProcessName = processName;
    }

    return cachedProcessName;
  }
}
