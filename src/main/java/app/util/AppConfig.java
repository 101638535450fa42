package app.util;

/**
 * App-wide settings. The ad limits and the way links open are replaced by the remote config
 * (keys "ts", "tt" and "openway" of "appxml") when it arrives.
 */
public class AppConfig {
    /**
     * 24*60*60 is an int, and the 1000L makes the product a long: 86,400,000 ms.
     */
    public static final long ONE_DAY_MS = 24 * 60 * 60 * 1000L;
    public static final long TWELVE_HOURS_MS = ONE_DAY_MS / 2;
    /**
     * Twelve hours, or 43,200,000 ms.
     */
    public static final long NO_AD_12H_MS = TWELVE_HOURS_MS;

    /** Most interstitial or rewarded ads a day (the counts reset with AppUtils.resetData). */
    public static int RETRY_LIMIT = 5;
    /** Least time between two interstitial or rewarded ads. */
    public static long TIMEOUT_LONG_MS = 3 * 60 * 1000L;
    /** How long before that time has passed the next interstitial starts loading. */
    public static long TIMEOUT_SHORT_MS = 30 * 1000L;
    /** Reward links open in the game app, through its dialog, when it is installed. */
    public static boolean DIRECT_OPEN_CM = true;
}
