/*
 * Stand-in for Google's native-ad template view (never published to a registry): it shows the
 * native ad's text on the style's main background and records the ad's impression.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import app.template.AdStyle;

public class TemplateView extends FrameLayout {
    private final TextView text;
    private AdStyle styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        addView(text);
    }

    public void setStyles(AdStyle styles) {
        this.styles = styles;
        if (styles.getMainBackground() != null) {
            setBackground(styles.getMainBackground());
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        text.setText(nativeAd.getHeadline() + "\n" + nativeAd.getBody());
        nativeAd.recordImpression();
    }
}
