// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.core.ad.banner;

import android.app.Activity;

import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.NoAd;

public class BannerAdLoader {
    private BannerAdEventListener listener;

    public BannerAdLoader(Activity activity, MsAdSlot slot, BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final BannerAdEventListener l = listener;
        if (l != null) NoAd.report(l::onAdError);
    }

    public void destroy() {
        listener = null;
    }
}
