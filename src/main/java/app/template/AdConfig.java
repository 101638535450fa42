/*
 * Fixed build constants: debug flag off, a package name, and release build type.
 */
package app.template;

public final class AdConfig {

  public static final boolean DEBUG_ENABLED = false;
  public static final String PACKAGE_NAME = "com.google.android.ads.nativetemplates";
  public static final String BUILD_TYPE = "release";
}
