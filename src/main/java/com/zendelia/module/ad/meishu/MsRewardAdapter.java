/*
 * Connects a reward-video ad network to a mediation framework's custom adapter, handling both
 * plain loads and client-side bidding through one loader. Both entry points first run
 * MsInitHelper.init and, on success, call loadAd; the only difference is whether a bidding
 * listener is passed, and the plain load passes null. loadAd reads the app id and placement from
 * serverExtra and requests an ad. In onAdReady it stores the ad in rewardVideoAd, connects the
 * ad's click, exposure and close events to the impression listener, and reports to the load
 * listener. show and isAdReady then work from that stored ad.
 */
package com.zendelia.module.ad.meishu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.reward.RewardAdEventListener;
import com.meishu.sdk.core.ad.reward.RewardVideoAd;
import com.meishu.sdk.core.ad.reward.RewardVideoLoader;
import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.AdErrorInfo;
import com.meishu.sdk.core.utils.LogUtil;
import com.meishu.sdk.platform.topon.TopOnInitManager;

import java.util.Map;
import java.util.UUID;

import mediation.MsInitHelper;

public class MsRewardAdapter extends CustomRewardVideoAdapter {
    /**
     * Set in onAdReady and read by show and isAdReady; it stays null until an ad arrives, so
     * isAdReady is false before then.
     */
    public RewardVideoAd rewardVideoAd;
    /**
     * Overwritten on each loadAd from the "id" key before the emptiness check, so it may hold null
     * or an empty string after a failed load.
     */
    public String placementId;

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        LogUtil.e("MsRewardAdapter", "serverExtra="+serverExtra.get("slot_id"));
        // An init failure here reaches only the load listener, because this path has no bidding
        // listener.
        MsInitHelper.init(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                MsRewardAdapter.this.loadAd(context, serverExtra, null);
            }

            @Override
            public void onFail(String msg) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", msg);
                }
            }
        });
    }

    private void loadAd(Context context, Map<String, Object> serverExtra, ATBiddingListener biddingListener) {

        String appId = (String) serverExtra.get("appid");
        placementId = (String) serverExtra.get("id");

        // Both values must be non-empty; otherwise no request is made, and the else branch reports
        // failure straight to whichever listeners are present.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(placementId)) {
            MsAdSlot adSlot = new MsAdSlot.Builder().setPid(placementId).build();
            new RewardVideoLoader(context, adSlot, new RewardAdEventListener() {

                // Forwards the reward grant to the impression listener; the map argument is not
                // used.
                @Override
                public void onReward(Map map) {
                    if (mImpressionListener != null) {
                        mImpressionListener.onReward();
                    }
                }

                @Override
                public void onAdReady(RewardVideoAd rewardVideoAd) {
                    // Records whether a bid result was already sent, so the catch block does not
                    // report a second one for the same request.
                    boolean bidSent = false;
                    try {
                        MsRewardAdapter.this.rewardVideoAd = rewardVideoAd;
                        if (rewardVideoAd != null) {
                            if (rewardVideoAd.getData() != null) {
                                // A new random request id is made for every ready ad and passed
                                // with the bid result.
                                String requestId = UUID.randomUUID().toString();
                                double price = 0;
                                if (rewardVideoAd.getData() != null) {
                                    try {
                                        // The eCPM string is divided by 100 to get the bid price,
                                        // so "1250" becomes 12.5; if it cannot be parsed, price
                                        // stays 0 and the bid is still sent as a success at 0.
                                        price = Double.parseDouble(rewardVideoAd.getData().getEcpm()) / 100f;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // A successful bid is sent only when the ad carries data;
                                // without data the bid fails, and the load listeners below still
                                // fire.
                                if (biddingListener != null) {
                                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, requestId, null, ATAdConst.CURRENCY.RMB), null);
                                }
                                bidSent = true;
                            } else if (biddingListener != null) {
                                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("no ad data"), null);
                                bidSent = true;
                            }
                            //设置交互监听
                            rewardVideoAd.setInteractionListener(new InteractionListener() {
                                @Override
                                public void onAdClicked() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayClicked();
                                    }
                                }

                                @Override
                                public void onAdExposure() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdPlayStart();
                                    }
                                }

                                @Override
                                public void onAdClosed() {
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onRewardedVideoAdClosed();
                                    }
                                }
                            });
                            // Data-loaded and cache-loaded are fired together here, because this
                            // adapter treats the ready callback as the point at which the ad can
                            // be shown.
                            if (mLoadListener != null) {
                                mLoadListener.onAdDataLoaded();
                            }
                            if (mLoadListener != null) {
                                mLoadListener.onAdCacheLoaded();
                            }
                        }
                    } catch (Throwable throwable) {
                        // Any exception while handling the ready ad becomes a load error, with a
                        // bid failure sent only if no bid result went out yet; getMessage may be
                        // null, which String.valueOf turns into the text "null".
                        throwable.printStackTrace();
                        if (!bidSent && biddingListener != null) {
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("load error"), null);
                        }
                        if (mLoadListener != null) {
                            mLoadListener.onAdLoadError("", String.valueOf(throwable.getMessage()));
                        }
                    }
                }

                // Left empty; cache readiness was already reported in onAdReady.
                @Override
                public void onVideoCached(RewardVideoAd rewardVideoAd) {

                }

                @Override
                public void onAdError(AdErrorInfo adErrorInfo) {
                    // A network error reports failure to both listeners, whichever of them are
                    // present.
                    if (biddingListener != null) {
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("load error"), null);
                    }
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError(String.valueOf(-1), "加载失败");
                    }
                }
            }).loadAd();
        } else {
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("load error"), null);
            }
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "app_id or slot_id is empty!");
            }
        }
    }

    @Override
    public void destory() {

    }

    @Override
    public String getNetworkSDKVersion() {
        return AdSdk.getVersionName();
    }

    @Override
    public String getNetworkName() {
        // The name comes from the shared TopOnInitManager instance rather than from this adapter.
        return TopOnInitManager.getInstance().getNetworkName();
    }

    @Override
    public void show(Activity activity) {
        // Does nothing when no ad has been stored, so calling show before a ready callback has no
        // effect.
        if (rewardVideoAd != null) {
            rewardVideoAd.showAd(activity);
        }
    }

    @Override
    public boolean isAdReady() {
        return rewardVideoAd != null;
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    /**
     * Returns true at once to accept the bid request; the actual outcome arrives later through
     * biddingListener, either from an init failure or from loadAd.
     */
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        MsInitHelper.init(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                MsRewardAdapter.this.loadAd(context, serverExtra, biddingListener);
            }

            @Override
            public void onFail(String msg) {
                // On this path an init failure goes only to the bidding listener, not to the load
                // listener.
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
                }
            }
        });
        return true;
    }
}
