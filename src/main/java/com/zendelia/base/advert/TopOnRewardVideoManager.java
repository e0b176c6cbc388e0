/*
 * Drives one AnyThink rewarded-video ad for BaseAdManager. bindAd clears the shared AdRewardState
 * flag, creates the ad and its listener on first use, and starts a load; setLoadingState shows
 * whatever ad exists. The listener turns SDK events into base-class calls. A load reports
 * adResponse(true) and schedules the dialog cancel, while a load failure cancels the dialog and
 * reports adResponse(false) with a code and message. Play start records network details and calls
 * notifyAdShown(true), and a play failure calls notifyAdShown(false). A reward sets the flag and
 * calls requestAwards.
 */
package com.zendelia.base.advert;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import cc.AdRewardState;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

public final class TopOnRewardVideoManager extends BaseAdManager {
    public final String logTag;

    /**
     * Created on the first bindAd and reused afterwards. While it is null, setLoadingState and the
     * load step do nothing.
     */
    public ATRewardVideoAd rewardVideoAd;

    public TopOnRewardVideoManager() {
        this.logTag = "TopOnAdManager";
    }

    /**
     * Static accessor through which the anonymous listener reads logTag.
     */
    public static final String access$getLogTag(TopOnRewardVideoManager topOnRewardVideoManager) {
        return topOnRewardVideoManager.logTag;
    }

    @Override
    public void setLoadingState() {
        super.setLoadingState();
        // Shows on the activity held by the base class, not the one passed to bindAd. Nothing
        // happens before the first bindAd.
        ATRewardVideoAd ad = this.rewardVideoAd;
        if (ad != null) {
            ad.show(getActivity());
        }
    }

    @Override
    public void bindAd(final Activity activity, final AdvertCodeBean advertCodeBean, Integer num) {
        super.bindAd(activity, advertCodeBean, num);
        // Reset on every bind so that a reward from an earlier video cannot count for this one.
        // Only onReward sets it true again.
        AdRewardState.INSTANCE.setRewarded(false);
        // The listener is attached only once, so it keeps the activity and advertCodeBean of the
        // first call. Later calls that pass another bean still have play-start details written
        // into the first bean.
        if (this.rewardVideoAd == null) {
            // The placement id comes from the bean's code seat number, and the context is the
            // application context. A null activity or bean passes null to the SDK.
            this.rewardVideoAd = new ATRewardVideoAd(activity != null ? activity.getApplicationContext() : null, advertCodeBean != null ? advertCodeBean.getCodeSeatNum() : null);
            ATRewardVideoAd ad = this.rewardVideoAd;
            if (ad != null) {
                ad.setAdListener(new ATRewardVideoListener() {
                    @Override
                    public void onReward(ATAdInfo adInfo) {
                        AdRewardState.INSTANCE.setRewarded(true);
                        Log.e(TopOnRewardVideoManager.access$getLogTag(TopOnRewardVideoManager.this), "onReward:" + (adInfo != null ? adInfo.toString() : null));
                        TopOnRewardVideoManager.this.requestAwards();
                    }

                    @Override
                    public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                        String tag = TopOnRewardVideoManager.access$getLogTag(TopOnRewardVideoManager.this);
                        Log.e(tag, "onRewardedVideoAdClosed:");
                        TopOnRewardVideoManager.this.onAdClosed();
                    }

                    @Override
                    public void onRewardedVideoAdFailed(AdError adError) {
                        Dialog dialog = TopOnRewardVideoManager.this.getDialog();
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        Log.e(TopOnRewardVideoManager.access$getLogTag(TopOnRewardVideoManager.this), "onRewardedVideoAdFailed:" + (adError != null ? adError.getFullErrorInfo() : null));
                        BaseAdManager baseAdManager = TopOnRewardVideoManager.this;
                        Object code = adError != null ? adError.getCode() : null;
                        // With no error object, or no code on it, the failure is reported with
                        // code "-1".
                        if (code == null) {
                            code = -1;
                        }
                        String fullErrorInfo = adError != null ? adError.getFullErrorInfo() : null;
                        // Fixed fallback message used when the SDK supplies no error detail.
                        if (fullErrorInfo == null) {
                            fullErrorInfo = "\u672a\u77e5\u9519\u8bef";
                        }
                        baseAdManager.adResponse(false, String.valueOf(code), fullErrorInfo);
                    }

                    @Override
                    public void onRewardedVideoAdLoaded() {
                        // Reports success only while getAdShown() is false. A load that completes
                        // after the ad is already on screen therefore does not repeat adResponse
                        // or the dialog-cancel schedule.
                        if (!TopOnRewardVideoManager.this.getAdShown()) {
                            TopOnRewardVideoManager.this.adResponse(true, "", "");
                            TopOnRewardVideoManager.this.scheduleDialogCancel();
                        }
                        Log.e(TopOnRewardVideoManager.access$getLogTag(TopOnRewardVideoManager.this), "onRewardedVideoAdLoaded");
                    }

                    @Override
                    public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                        String tag = TopOnRewardVideoManager.access$getLogTag(TopOnRewardVideoManager.this);
                        Log.e(tag, "onRewardedVideoAdPlayClicked:");
                        TopOnRewardVideoManager.this.onAdClick();
                    }

                    @Override
                    public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                        String tag = TopOnRewardVideoManager.access$getLogTag(TopOnRewardVideoManager.this);
                        Log.e(tag, "onRewardedVideoAdPlayEnd:");
                        // Play end maps to onAdDismissed, separately from the close callback,
                        // which calls onAdClosed.
                        TopOnRewardVideoManager.this.onAdDismissed();
                    }

                    @Override
                    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                        String tag = TopOnRewardVideoManager.access$getLogTag(TopOnRewardVideoManager.this);
                        Log.e(tag, "onRewardedVideoAdPlayFailed:" + (adError != null ? adError.getFullErrorInfo() : null) + "==================" + (adInfo != null ? adInfo.toString() : null));
                        TopOnRewardVideoManager.this.notifyAdShown(false);
                    }

                    @Override
                    public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                        String tag = TopOnRewardVideoManager.access$getLogTag(TopOnRewardVideoManager.this);
                        Log.e(tag, "onRewardedVideoAdPlayStart:" + (adInfo != null ? adInfo.toString() : null));
                        // The network details are written into the bean before
                        // notifyAdShown(true), so code reacting to that call sees them. With a
                        // null adInfo, the JSON param becomes the string "null" and the other
                        // three fields become null.
                        AdvertCodeBean bean = advertCodeBean;
                        if (bean != null) {
                            bean.setJsonParam(String.valueOf(adInfo));
                            bean.setSubCodeSeatNum(adInfo != null ? adInfo.getNetworkPlacementId() : null);
                            bean.setSubProvider(adInfo != null ? Integer.valueOf(adInfo.getNetworkFirmId()) : null);
                            bean.setEcpmNum(adInfo != null ? Double.valueOf(adInfo.getEcpm()) : null);
                        }
                        TopOnRewardVideoManager.this.notifyAdShown(true);
                    }
                });
            }
        }
        // Runs on every bindAd, including reuse of the existing ad, so each call requests a fresh
        // load.
        ATRewardVideoAd loadedAd = this.rewardVideoAd;
        if (loadedAd != null) {
            loadedAd.load();
        }
    }
}
