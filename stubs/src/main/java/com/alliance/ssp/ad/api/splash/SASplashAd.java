// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api.splash;

/** A loaded splash ad; the stand-in never loads one. */
public interface SASplashAd {
    String getECPM();

    void setSplashAdInteractionListener(SASplashAdInteractionListener listener);

    void destroy();
}
