// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api.expressfeed;

public interface SAExpressFeedAdVideoListener {
    void onVideoLoad();

    void onVideoStartPlay();

    void onVideoPause();

    void onVideoResume();

    void onVideoComplete();

    void onVideoError(int code, String msg);
}
