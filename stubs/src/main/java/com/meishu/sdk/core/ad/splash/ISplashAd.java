// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.core.ad.splash;

import android.view.ViewGroup;

import com.meishu.sdk.core.ad.MsAdData;
import com.meishu.sdk.core.loader.InteractionListener;

public interface ISplashAd {
    MsAdData getData();

    void setInteractionListener(InteractionListener listener);

    void showAd(ViewGroup container);
}
