/*
 * Holds a rewarded video ad and shows it on the top activity. When showing has to wait,
 * pendingShow is set, and the next onResume clears it and calls showAd, so one resume gives at
 * most one show.
 */
package com.zendelia.module.ad.group.ad.achieve.topon;

import android.app.Activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.blankj.utilcode.util.ActivityUtils;
import com.zendelia.module.ad.provider.ad.achieve.BaseAchieve;

@StabilityInferred(parameters = 0)
public final class RewardVideoAd extends BaseAchieve<Object> {
    public ATRewardVideoAd rewardVideoAd;
    public boolean pendingShow;

    @Override
    public void onResume() {
        super.onResume();
        if (pendingShow) {
            pendingShow = false;
            showAd();
        }
    }

    public final void showAd() {
        Activity activity = ActivityUtils.getTopActivity();
        // Nothing happens without a foreground activity or an assigned ad, and pendingShow is not
        // set again in that case.
        if (activity != null && rewardVideoAd != null) {
            rewardVideoAd.show(activity);
        }
    }
}
