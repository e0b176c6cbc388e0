// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.core.ad.reward;

import android.content.Context;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.NoAd;

/** Never has an ad and never rewards: loadAd() reports an error. */
public class RewardVideoLoader {
    private final RewardAdEventListener listener;

    public RewardVideoLoader(Context context, MsAdSlot slot, RewardAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) NoAd.report(listener::onAdError);
    }
}
