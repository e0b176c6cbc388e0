// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.core.ad.splash;

import android.content.Context;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.NoAd;

public class SplashAdLoader {
    private final SplashAdEventListener listener;

    public SplashAdLoader(Context context, MsAdSlot slot, SplashAdEventListener listener, int timeoutMillis) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) NoAd.report(listener::onAdError);
    }
}
