// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.core.ad.banner;

import com.meishu.sdk.core.utils.AdErrorInfo;

public interface BannerAdEventListener {
    void onAdReady(IBannerAd ad);

    void onAdError(AdErrorInfo info);

    default void onAdExposure() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }
}
