// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api.banner;

/** A loaded banner; the stand-in never loads one. */
public interface SABannerAd {
    String getECPM();

    void setBannerAdInteractionListener(SABannerAdInteractionListener listener);

    void destroy();
}
