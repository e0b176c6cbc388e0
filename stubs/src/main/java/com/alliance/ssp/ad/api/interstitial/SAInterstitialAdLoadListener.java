// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api.interstitial;

public interface SAInterstitialAdLoadListener {
    void onError(int code, String msg);

    void onResourceLoad();

    void onInterstitialAdLoad(SAInterstitialAd ad);
}
