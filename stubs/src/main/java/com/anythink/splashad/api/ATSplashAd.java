// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATStandIn;

/** Never has an ad: loadAd() reports "no ad", so the splash flow goes straight on. */
public class ATSplashAd {
    private final String placementId;
    private ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, Object mediationRequestInfo, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final ATSplashAdListener l = listener;
        if (l != null) ATStandIn.post(() -> l.onNoAdError(ATStandIn.noAd()));
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ViewGroup container) {
        final ATSplashAdListener l = listener;
        if (l != null) ATStandIn.post(() -> l.onAdDismiss(null, null));
    }
}
