// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api.banner;

import android.view.View;

public interface SABannerAdLoadListener {
    void onResourceLoad();

    void onBannerAdLoad(SABannerAd ad, View view);

    void onError(int code, String msg);
}
