// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api.interstitial;

public interface SAInterstitialAdVideoListener {
    void onVideoLoad();

    void onVideoError(int code, String msg);

    void onVideoStartPlay();

    void onVideoPause();

    void onVideoComplete();
}
