// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.core.ad.splash;

import com.meishu.sdk.core.utils.AdErrorInfo;

public interface SplashAdEventListener {
    void onAdReady(ISplashAd ad);

    void onAdPresent(ISplashAd ad);

    void onAdError(AdErrorInfo info);

    void onAdSkip(ISplashAd ad);

    void onAdTimeOver(ISplashAd ad);

    void onAdTick(long millisUntilFinished);

    default void onAdExposure() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }
}
