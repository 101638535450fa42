/*
 * Wraps a Google Mobile Ads AdSize and passes every dimension, pixel, equality, hash and string
 * query to it, with a set of preset sizes as constants. findBestMatch first filters the candidates
 * through matchesSize, which accepts a size only if both its width and height fall within 0.8 to
 * 1.25 times this wrapper's own dimensions. Among the sizes that pass, it keeps the one whose area
 * ratio to this size, folded to at most 1, comes closest to 1.
 */
package adsize;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;

/**
 * AdSize 的包装，可在多个尺寸中找出与当前尺寸最接近的
 */
@Deprecated
public final class AdSizeWrapper {

    /**
     * Holds the same value as the literal width -1 passed to ADAPTIVE_BANNER below; AUTO_HEIGHT
     * likewise matches its -2 height.
     */
    public static final int AUTO_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    public static final int DEFAULT_WIDTH = 32;
    public static final int LARGE_HEIGHT = 90;

    public static final int BANNER_HEIGHT = 50;

    /**
     * Ad size that is full width and auto height.
     */
    @NonNull
    public static final AdSizeWrapper ADAPTIVE_BANNER = new AdSizeWrapper(-1, -2, "mb");

    /**
     * Ad size that is 320x50.
     */
    @NonNull
    public static final AdSizeWrapper BANNER = new AdSizeWrapper(320, 50, "mb");

    /**
     * Ad size that is 300x250.
     */
    @NonNull
    public static final AdSizeWrapper MEDIUM_RECTANGLE = new AdSizeWrapper(300, 250, "as");

    /**
     * Ad size that is 468x60.
     */
    @NonNull
    public static final AdSizeWrapper FULL_BANNER = new AdSizeWrapper(468, 60, "as");

    /**
     * Ad size that is 728x90.
     */
    @NonNull
    public static final AdSizeWrapper LEADERBOARD = new AdSizeWrapper(728, 90, "as");

    /**
     * Ad size that is 160x600.
     */
    @NonNull
    public static final AdSizeWrapper WIDE_SKYSCRAPER = new AdSizeWrapper(160, 600, "as");

    /**
     * The only state; two wrappers are equal exactly when their wrapped AdSize objects are equal.
     */
    public final AdSize adSize;
    /**
     * Always false for every instance, including ADAPTIVE_BANNER.
     */
    public boolean isFluid(){ return false; }

    public AdSizeWrapper(int width, int height) {
        this(new AdSize(width, height));
    }

    /**
     * 第三个参数不被使用
     */
    public AdSizeWrapper(int width, int height, String adSource) {
        this(new AdSize(width, height));
    }

    public AdSizeWrapper(@NonNull AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * For a 320x50 control, a width from 256 to 400 and a height from 40 to 62.5 pass, so 300x50
     * matches and 468x60 fails on width; with a negative width such as -1, no width can be both at
     * most -1.25 and at least -0.8, so nothing matches.
     */
    public boolean matchesSize(int width, int height) {
        int controlWidth = getWidth();
        int controlHeight = getHeight();

        // 宽高各允许在当前尺寸的 0.8 到 1.25 倍之间
        if (width <= controlWidth * 1.25F && width >= controlWidth * 0.8F
                && height <= controlHeight * 1.25F && height >= controlHeight * 0.8F) {
            return true;
        }
        return false;
    }

    /**
     * 返回与当前控件匹配的size，如果size可以匹配多个，则返回当前控件偏差最小的
     */
    @Nullable
    public AdSizeWrapper findBestMatch(@NonNull AdSizeWrapper... sizes) {
        // Reached only when null is passed explicitly as the array; an empty array skips the loop
        // and also returns null.
        if (sizes == null) {
            return null;
        }
        AdSizeWrapper currentAttach = null;
        // Starting at 0 means the first candidate that passes and has a positive area wins. The
        // strict comparison below keeps the earlier of two candidates with equal ratios.
        float currentValue = 0;
        int controlWidth = getWidth();
        int controlHeight = getHeight();

        for (AdSizeWrapper size : sizes) {
            int adWidth = size.getWidth();
            int adHeight = size.getHeight();
            if (!matchesSize(adWidth, adHeight)) {
                continue;
            }
            //面积比，折算到不大于 1，越接近 1 越匹配
            float value = adWidth * adHeight / (float) (controlWidth * controlHeight);
            if (value > 1) {
                value = 1 / value;
            }

            if (value > currentValue) {
                currentValue = value;
                currentAttach = size;
            }
        }

        // Null when no candidate passes matchesSize.
        return currentAttach;
    }

    public int getHeight() {
        return adSize.getHeight();
    }

    public int getHeightInPixels(@NonNull Context context) {
        return adSize.getHeightInPixels(context);
    }

    public int getWidth() {
        return adSize.getWidth();
    }

    public boolean isAutoHeight() {
        return adSize.isAutoHeight();
    }

    public int getWidthInPixels(@NonNull Context context) {
        return adSize.getWidthInPixels(context);
    }

    public boolean isFullWidth() {
        return adSize.isFullWidth();
    }

    @Override
    public boolean equals(@NonNull Object object) {
        // Any object that is not an AdSizeWrapper, including null, is unequal.
        if (!(object instanceof AdSizeWrapper)) {
            return false;
        }
        AdSizeWrapper other = (AdSizeWrapper) object;
        return adSize.equals(other.adSize);

    }

    @Override
    public int hashCode() {
        return adSize.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return adSize.toString();
    }

}
