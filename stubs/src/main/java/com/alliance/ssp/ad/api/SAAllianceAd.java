// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.alliance.ssp.ad.api.banner.SABannerAdLoadListener;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.alliance.ssp.ad.api.nativead.SANativeFeedAdLoadListener;
import com.alliance.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.alliance.ssp.ad.api.splash.SASplashAdLoadListener;

/** Every load reports error -1 (no ad) on the main thread; the show calls have nothing to show. */
public class SAAllianceAd {
    private static final int NO_AD = -1;
    private static final String NO_AD_MSG = "no ad: the ad SDK is not available in this build";
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Unlike the ad SDK, which gives loaded ads to onBannerAdLoad and similar callbacks, every
     * load here only posts onError(-1) to the main looper.
     */
    public void loadSABannerAd(SAAllianceAdParams params, Object extra, SABannerAdLoadListener l) {
        main.post(() -> l.onError(NO_AD, NO_AD_MSG));
    }

    public void loadSAExpressFeedAd(SAAllianceAdParams params, Object extra, SAExpressFeedAdLoadListener l) {
        main.post(() -> l.onError(NO_AD, NO_AD_MSG));
    }

    public void loadSANativeFeedAd(SAAllianceAdParams params, SANativeFeedAdLoadListener l) {
        main.post(() -> l.onError(NO_AD, NO_AD_MSG));
    }

    public void loadSAInterstitialAd(SAAllianceAdParams params, SAInterstitialAdLoadListener l) {
        main.post(() -> l.onError(NO_AD, NO_AD_MSG));
    }

    public void loadSARewardAd(SAAllianceAdParams params, SARewardVideoAdLoadListener l) {
        main.post(() -> l.onError(NO_AD, NO_AD_MSG));
    }

    public void loadSASplashAd(SAAllianceAdParams params, Object extra, int timeout, SASplashAdLoadListener l) {
        main.post(() -> l.onError(NO_AD, NO_AD_MSG));
    }

    /**
     * Empty here, as are the other show calls: nothing is shown.
     */
    public void showBanner(ViewGroup container) {
    }

    public void showInterstitial(Activity activity) {
    }

    public void showRewardAd(Activity activity) {
    }

    public void showSplash(ViewGroup container) {
    }

    public void reportBiddingSucceed(boolean succeed) {
    }
}
