// Stand-in for the Pangle content/short-drama SDK (DPSdk), which no registry serves: it never starts, so no widget or card is made.
package com.bytedance.sdk.dp;

import android.graphics.Typeface;

/**
 * Every setter here drops its argument and returns this, so no title style, margin or listener is
 * kept, unlike the SDK's builder, which stores them for the banner widget.
 */
public class DPWidgetBannerParams {
    public static DPWidgetBannerParams obtain() {
        return new DPWidgetBannerParams();
    }

    public DPWidgetBannerParams componentPosition(DPComponentPosition position) {
        return this;
    }

    public DPWidgetBannerParams showUp(boolean show) {
        return this;
    }

    public DPWidgetBannerParams titleTextColor(int color) {
        return this;
    }

    public DPWidgetBannerParams titleTextSize(float size) {
        return this;
    }

    public DPWidgetBannerParams titleTypeface(Typeface typeface) {
        return this;
    }

    public DPWidgetBannerParams upTextColor(int color) {
        return this;
    }

    public DPWidgetBannerParams upTextSize(float size) {
        return this;
    }

    public DPWidgetBannerParams upTypeface(Typeface typeface) {
        return this;
    }

    public DPWidgetBannerParams titleGravity(int gravity) {
        return this;
    }

    public DPWidgetBannerParams titleLeftMargin(int margin) {
        return this;
    }

    public DPWidgetBannerParams titleRightMargin(int margin) {
        return this;
    }

    public DPWidgetBannerParams listener(IDPBannerListener listener) {
        return this;
    }

    public DPWidgetBannerParams adListener(IDPAdListener listener) {
        return this;
    }
}
