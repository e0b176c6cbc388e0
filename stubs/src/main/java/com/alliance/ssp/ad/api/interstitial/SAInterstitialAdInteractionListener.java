// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api.interstitial;

public interface SAInterstitialAdInteractionListener {
    void onAdClick();

    void onAdDismiss();

    void onAdError(int code, String msg);

    void onAdShow();

    void onSkippedVideo();
}
