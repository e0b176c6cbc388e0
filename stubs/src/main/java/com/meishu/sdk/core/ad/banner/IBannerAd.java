// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.core.ad.banner;

import android.view.View;

import com.meishu.sdk.core.ad.MsAdData;
import com.meishu.sdk.core.loader.InteractionListener;

public interface IBannerAd {
    MsAdData getData();

    View getAdView();

    void setInteractionListener(InteractionListener listener);
}
