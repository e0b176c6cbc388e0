// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
