// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api.nativead;

import com.alliance.ssp.ad.api.SAAllianceNativeFeedAdData;

public interface SANativeFeedAdLoadListener {
    void onResourceLoad();

    void onNativeFeedAdLoad(SAAllianceNativeFeedAdData adData);

    void onError(int code, String msg);
}
