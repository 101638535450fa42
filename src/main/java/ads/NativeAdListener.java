/*
 * Receives a loaded native ad, or null when loading failed.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdListener {

    void onAdLoaded(NativeAd nativeAd);
}
