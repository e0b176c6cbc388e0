/*
 * Bridges a splash-ad SDK into the mediation framework's custom splash slot. The plain load path
 * and the bidding path both initialize the SDK through MsInitHelper first, then share loadAd.
 * loadAd reads the placement and timeout from the server map and requests one splash ad. When the
 * ad is ready, it stores the ad in splashAd, reports a bid price if a bidding listener was given,
 * and signals that the cache is loaded. The stored ad drives isAdReady and show, and its exposure,
 * click, close, skip and time-over events go to the impression listener, so a load must finish
 * before show has any effect.
 */
package com.zendelia.module.ad.meishu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdEventListener;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;
import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.AdErrorInfo;
import com.meishu.sdk.platform.topon.TopOnInitManager;

import java.util.Map;
import java.util.UUID;

import mediation.MsInitHelper;

public class MsSplashAdapter extends CustomSplashAdapter {

    /**
     * Set from the server map's "id" value when loadAd finds both required keys; it stays null
     * until then, so getNetworkPlacementId returns null before the first such load.
     */
    public String placementId;
    /**
     * Milliseconds handed to the SDK loader; it stays 5000 unless a load supplies a parsable
     * splashTimeout, and a parsed value carries over to later loads on the same instance.
     */
    public int timeoutMillis = 5000;
    /**
     * Assigned only inside onAdReady, after the interaction listener is attached; a non-null value
     * is what isAdReady and show rely on.
     */
    public ISplashAd splashAd;


    @Override
    public boolean isAdReady() {
        return splashAd != null;
    }

    @Override
    public void show(Activity activity, ViewGroup viewGroup) {
        // Without a stored ad the call does nothing, so a show before the cache-loaded callback
        // displays nothing.
        if (splashAd != null) {
            splashAd.showAd(viewGroup);
        }
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdSdk.getVersionName();
    }

    @Override
    public String getNetworkName() {
        return TopOnInitManager.getInstance().getNetworkName();
    }


    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverMap, Map<String, Object> localMap) {
        // The plain load passes a null bidding listener into loadAd, so outcomes reach only
        // mLoadListener.
        MsInitHelper.init(context, serverMap, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                loadAd(context, serverMap, null);
            }

            @Override
            public void onFail(String msg) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", msg);

                }
            }
        });
    }

    @Override
    public boolean startBiddingRequest(final Context context, final Map<String, Object> serverMap, Map<String, Object> localMap, final ATBiddingListener biddingListener) {
        MsInitHelper.init(context, serverMap, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                loadAd(context, serverMap, biddingListener);
            }

            @Override
            public void onFail(String msg) {
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
                }
            }
        });
        // Returns true at once; the bid outcome arrives later through biddingListener, either from
        // an init failure or from loadAd.
        return true;
    }

    private void loadAd(Context context, Map<String, Object> dataMap, final ATBiddingListener biddingListener) {

        // Only the presence of the appid and id keys is checked, not whether their values are
        // empty.
        boolean canLoad = (dataMap.containsKey("appid") && dataMap.containsKey("id"));
        if (canLoad) {
            context.getResources().getDisplayMetrics();
            placementId = (String) dataMap.get("id");
            // An absent, empty or non-numeric splashTimeout leaves timeoutMillis unchanged.
            if (dataMap.containsKey("splashTimeout") && !TextUtils.isEmpty((String) dataMap.get("splashTimeout"))) {
                try {
                    timeoutMillis = Integer.parseInt((String) dataMap.get("splashTimeout"));
                } catch (Exception ex) {

                }
            }


            MsAdSlot adSlot = new MsAdSlot.Builder()
                    .setPid(placementId) // 广告位ID
                    .setFetchCount(1)
                    .build();
            // The timeout is passed here, after the parsing above, so a freshly parsed value
            // applies to this request.
            SplashAdLoader splashAdLoader = new SplashAdLoader(context, adSlot, new SplashAdEventListener() {
                @Override
                public void onAdReady(ISplashAd splashAd) {

                    if (splashAd != null) {
                        try {
                            // A successful bid is sent only when the ad carries data. Without data
                            // the ad is still stored, but the bid is reported as failed.
                            if (splashAd.getData() != null) {
                                String uuid = UUID.randomUUID().toString();
                                double price = 0;
                                if (splashAd.getData() != null) {
                                    try {
                                        // The ecpm string is divided by 100 before it is reported;
                                        // for example "1500" gives 15.0. A missing or non-numeric
                                        // value leaves the price at 0, and the bid is still
                                        // reported as a success.
                                        price = Double.parseDouble(splashAd.getData().getEcpm()) / 100;
                                    } catch (NumberFormatException | NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (biddingListener != null) {
                                    // A fresh random UUID serves as the bid's token, and the price
                                    // is tagged with the RMB currency constant.
                                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, uuid, null, ATAdConst.CURRENCY.RMB), null);

                                }
                            } else if (biddingListener != null) {
                                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("no ad data"), null);
                            }
                            splashAd.setInteractionListener(new InteractionListener() {
                                @Override
                                public void onAdExposure() {
                                    //曝光
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onSplashAdShow();
                                    }
                                }

                                @Override
                                public void onAdClicked() {
                                    //点击
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onSplashAdClicked();
                                    }
                                }

                                @Override
                                public void onAdClosed() {
                                    //关闭
                                    if (mImpressionListener != null) {
                                        mImpressionListener.onSplashAdDismiss();
                                    }
                                }
                            });
                            // Storing happens after the bid report and listener setup; if any step
                            // above throws, the catch skips both storing and onAdCacheLoaded, and
                            // isAdReady stays false.
                            MsSplashAdapter.this.splashAd = splashAd;
                            if (mLoadListener != null) {
                                mLoadListener.onAdCacheLoaded();
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onAdPresent(ISplashAd ad) {
                    // 开屏出现
                }

                @Override
                public void onAdError(AdErrorInfo adErrorInfo) {
                    // 开屏错误
                    if (biddingListener != null) {
                        // Both listeners are notified when present, so either entry path learns of
                        // the failure.
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("load error"), null);
                    }
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError("-1", "加载错误");
                    }
                }

                @Override
                public void onAdSkip(ISplashAd ad) {
                    // 开屏跳过
                    mDismissType = 2;
                    if (mImpressionListener != null) {
                        mImpressionListener.onSplashAdDismiss();
                    }
                }

                @Override
                public void onAdTimeOver(ISplashAd ad) {
                    // 开屏时间结束
                    mDismissType = 3;
                    if (mImpressionListener != null) {
                        mImpressionListener.onSplashAdDismiss();
                    }

                }

                @Override
                public void onAdTick(long millisUntilFinished) {
                }


            }, timeoutMillis);
            splashAdLoader.loadAd();


        } else {
            // Missing keys fail without contacting the SDK and report to whichever listeners
            // exist.
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("load error"), null);
            }
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "app_id or slot_id is empty!");
            }
        }
    }

    /**
     * Releases nothing, so the stored ad stays referenced by this adapter.
     */
    @Override
    public void destory() {

    }

}
