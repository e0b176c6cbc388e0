// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.nativead.api;

import android.view.View;

/** A loaded native ad. The stand-in never loads one, so no instance is ever handed out. */
public class NativeAd {
    private NativeAd() {
    }

    public boolean isNativeExpress() {
        return false;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destory() {
    }
}
