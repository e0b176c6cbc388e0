// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api.reward;

public interface SARewardVideoAdLoadListener {
    void onRewardVideoAdLoad(SARewardVideoAd ad);

    void onError(int code, String msg);

    void onResourceLoad();
}
