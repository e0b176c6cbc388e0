// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.core.ad.reward;

import com.meishu.sdk.core.utils.AdErrorInfo;

import java.util.Map;

public interface RewardAdEventListener {
    void onAdReady(RewardVideoAd ad);

    void onVideoCached(RewardVideoAd ad);

    void onReward(Map map);

    void onAdError(AdErrorInfo info);

    default void onAdExposure() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }
}
