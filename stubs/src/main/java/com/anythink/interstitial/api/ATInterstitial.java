// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATStandIn;

import java.util.Map;

/** Never has an ad: load() reports a load failure, show() reports a video error. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void load() {
        final ATInterstitialListener l = listener;
        if (l != null) ATStandIn.post(() -> l.onInterstitialAdLoadFail(ATStandIn.noAd()));
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
        final ATInterstitialListener l = listener;
        if (l != null) ATStandIn.post(() -> l.onInterstitialAdVideoError(ATStandIn.noAd()));
    }
}
