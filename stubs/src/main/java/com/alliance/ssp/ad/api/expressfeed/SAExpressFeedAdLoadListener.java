// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api.expressfeed;

import java.util.List;

public interface SAExpressFeedAdLoadListener {
    void onResourceLoad();

    void onExpressFeedAdLoad(List<SAExpressFeedAd> ads);

    void onError(int code, String msg);
}
