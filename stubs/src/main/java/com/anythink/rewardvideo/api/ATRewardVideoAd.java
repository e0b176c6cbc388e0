// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATStandIn;

/** Never has an ad and never rewards: load() reports a failed load, show() a failed play. */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ATRewardVideoListener l = listener;
        if (l != null) ATStandIn.post(() -> l.onRewardedVideoAdFailed(ATStandIn.noAd()));
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
        final ATRewardVideoListener l = listener;
        if (l != null) ATStandIn.post(() -> l.onRewardedVideoAdPlayFailed(ATStandIn.noAd(), null));
    }
}
