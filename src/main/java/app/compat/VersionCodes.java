/*
 * Holds named integer version constants and a check against a fixed minimum.
 */
package app.compat;

import annotations.PublicApi;

@PublicApi
public final class VersionCodes {
   /**
    * The constants are not in numeric order; each name matches its value.
    */
   @PublicApi
   public static final int VERSION_7000000 = 7000000;
   @PublicApi
   public static final int VERSION_6000000 = 6000000;
   @PublicApi
   public static final int VERSION_7200000 = 7200000;
   @PublicApi
   public static final int VERSION_7500000 = 7500000;
   @PublicApi
   public static final int VERSION_8000000 = 8000000;
   @PublicApi
   public static final int VERSION_7800000 = 7800000;
   @PublicApi
   public static final int VERSION_4100000 = 4100000;
   @PublicApi
   public static final int VERSION_4300000 = 4300000;
   @PublicApi
   public static final int VERSION_4400000 = 4400000;
   @PublicApi
   public static final int VERSION_5000000 = 5000000;

   @PublicApi
   public static boolean isAtLeastMinimum(int version) {
      // The check is inclusive: 3200000 passes, 3199999 fails, and every constant declared above
      // passes.
      return version >= 3200000;
   }
}
