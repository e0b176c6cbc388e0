// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api.interstitial;

/** A loaded interstitial; the stand-in never loads one. */
public interface SAInterstitialAd {
    String getECPM();

    void setInterstitialAdInteractionListener(SAInterstitialAdInteractionListener listener);

    void setInterstitialAdVideoListener(SAInterstitialAdVideoListener listener);

    void destroy();
}
