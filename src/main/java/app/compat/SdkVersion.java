/*
 * Answers whether the device is running at least a given Android API level; each check is static
 * and is annotated with ChecksSdkIntAtLeast for lint. The checks for API 11 through 23 return a
 * constant true. The later checks read Build.VERSION when called, and the API 33 and U checks also
 * take preview builds into account.
 */
package app.compat;

import annotations.PublicApi;

import android.os.Build;
import android.os.Build.VERSION_CODES;

import androidx.annotation.ChecksSdkIntAtLeast;

@PublicApi
@SkipMarker
public final class SdkVersion {
  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.HONEYCOMB)
  public static boolean isAtLeastApi11() {
    // Returns a constant true without reading Build.VERSION, as does every check through
    // isAtLeastApi23.
    return true;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.HONEYCOMB_MR1)
  public static boolean isAtLeastApi12() {
    return true;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.ICE_CREAM_SANDWICH)
  public static boolean isAtLeastApi14() {
    return true;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
  public static boolean isAtLeastApi15() {
    return true;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.JELLY_BEAN)
  public static boolean isAtLeastApi16() {
    return true;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.JELLY_BEAN_MR1)
  public static boolean isAtLeastApi17() {
    return true;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.JELLY_BEAN_MR2)
  public static boolean isAtLeastApi18() {
    return true;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.KITKAT)
  public static boolean isAtLeastApi19() {
    return true;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.KITKAT_WATCH)
  public static boolean isAtLeastApi20() {
    return true;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.LOLLIPOP)
  public static boolean isAtLeastApi21() {
    return true;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.LOLLIPOP_MR1)
  public static boolean isAtLeastApi22() {
    return true;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.M)
  public static boolean isAtLeastApi23() {
    return true;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.N)
  public static boolean isAtLeastApi24() {
    // From here on, SDK_INT is compared on each call; for example, SDK_INT 28 makes
    // isAtLeastApi24, 26 and 28 true but isAtLeastApi29 false.
    return Build.VERSION.SDK_INT >= VERSION_CODES.N;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.O)
  public static boolean isAtLeastApi26() {
    return Build.VERSION.SDK_INT >= VERSION_CODES.O;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.P)
  public static boolean isAtLeastApi28() {
    return Build.VERSION.SDK_INT >= VERSION_CODES.P;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.Q)
  public static boolean isAtLeastApi29() {
    return Build.VERSION.SDK_INT >= VERSION_CODES.Q;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.R)
  public static boolean isAtLeastApi30() {
    return Build.VERSION.SDK_INT >= VERSION_CODES.R;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.S)
  public static boolean isAtLeastApi31() {
    return Build.VERSION.SDK_INT >= VERSION_CODES.S;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.S_V2)
  public static boolean isAtLeastApi32() {
    return Build.VERSION.SDK_INT >= VERSION_CODES.S_V2;
  }

  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.TIRAMISU)
  public static boolean isAtLeastApi33() {
    // Also true on a preview build whose codename starts with 'T' while SDK_INT is still below
    // TIRAMISU; charAt(0) assumes CODENAME has at least one character.
    return (Build.VERSION.SDK_INT >= VERSION_CODES.TIRAMISU
        || (Build.VERSION.CODENAME.charAt(0) == 'T'));
  }

  /**
   * True only when SDK_INT reaches UPSIDE_DOWN_CAKE, because the codename in the annotation does
   * not enter the test, so a U preview build that still reports a lower SDK_INT gives false.
   */
  @PublicApi
  @ChecksSdkIntAtLeast(api = VERSION_CODES.TIRAMISU, codename = "UpsideDownCake")
  public static boolean isAtLeastU() {
    // Checks the API 33 condition first, then the U check (the linked androidx core has no
    // BuildCompat.isAtLeastU).
    return isAtLeastApi33() && Build.VERSION.SDK_INT >= VERSION_CODES.UPSIDE_DOWN_CAKE;
  }
}
