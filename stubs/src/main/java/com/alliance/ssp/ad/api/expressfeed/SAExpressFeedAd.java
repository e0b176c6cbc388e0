// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api.expressfeed;

/** A loaded express feed ad; the stand-in never loads one. */
public interface SAExpressFeedAd {
    String getECPM();

    void setExpressFeedAdInteractionListener(SAExpressFeedAdInteractionListener listener);

    void setExpressFeedAdVideoListener(SAExpressFeedAdVideoListener listener);

    void render();

    void destroy();
}
