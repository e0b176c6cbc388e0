/*
 * Defers a splash request until resume. If pendingShow is set, the next onResume clears it and
 * calls showWhenReady, which calls the inherited getAd only while some activity is on top.
 */
package com.zendelia.module.ad.group.ad.achieve.topon;

import android.app.Activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.blankj.utilcode.util.ActivityUtils;
import com.zendelia.module.ad.provider.ad.achieve.BaseAchieve;

@StabilityInferred(parameters = 0)
public final class SplashAD extends BaseAchieve<Object> {
    public boolean pendingShow;

    @Override
    public void onResume() {
        super.onResume();
        if (pendingShow) {
            pendingShow = false;
            showWhenReady();
        }
    }

    public final void showWhenReady() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            getAd();
        }
    }
}
