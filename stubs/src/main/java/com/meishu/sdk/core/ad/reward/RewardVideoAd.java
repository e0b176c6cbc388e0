// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.core.ad.reward;

import android.app.Activity;

import com.meishu.sdk.core.ad.MsAdData;
import com.meishu.sdk.core.loader.InteractionListener;

public interface RewardVideoAd {
    MsAdData getData();

    void setInteractionListener(InteractionListener listener);

    void showAd(Activity activity);
}
