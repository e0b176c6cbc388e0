// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.nativead.unitgroup.api;

import android.graphics.Bitmap;
import android.view.View;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.api.ATNativePrepareInfo;

/** A network's native ad as the mediation renders it; the notify* calls report its events (nobody listens here). */
public class CustomNativeAd extends BaseAd {
    public boolean isNativeExpress() {
        return false;
    }

    public View getAdMediaView(Object... args) {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getDescriptionText() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public double getAppPrice() {
        return 0;
    }

    public ATAdAppInfo getAdAppInfo() {
        return null;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
    }

    public void destroy() {
    }

    public void notifyAdClicked() {
    }

    public void notifyAdImpression() {
    }

    public void notifyAdDislikeClick() {
    }

    public void notifyAdVideoStart() {
    }

    public void notifyAdVideoEnd() {
    }

    public void notifyAdVideoVideoPlayFail(String errorCode, String errorMsg) {
    }
}
