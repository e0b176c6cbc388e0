/*
 * Connects a third-party banner SDK to the mediation framework's custom banner adapter. The normal
 * load and the client-side bidding request each run the SDK initialization helper first, then
 * share loadAd, which checks the extras, builds a slot and starts a BannerAdLoader. Its ready
 * callback reports a price to the bidding listener if there is one, stores the ad view for
 * getBannerView, signals the load listener and forwards exposure, click and close events. The
 * fields set while loading are read later by the framework's getters and by destory.
 */
package com.zendelia.module.ad.meishu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.MediationInitCallback;
import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.banner.BannerAdEventListener;
import com.meishu.sdk.core.ad.banner.BannerAdLoader;
import com.meishu.sdk.core.ad.banner.IBannerAd;
import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.AdErrorInfo;
import com.meishu.sdk.core.utils.LogUtil;
import com.meishu.sdk.platform.topon.TopOnInitManager;

import java.util.Map;
import java.util.UUID;

import mediation.MsInitHelper;

public class MsBannerAdapter extends CustomBannerAdapter {

    public BannerAdLoader bannerLoader;
    public IBannerAd bannerAd;
    public View bannerView;
    public String placementId;

    @Override
    public void destory() {
        // The view is cleared first, so getBannerView returns null after this call even if no
        // loader was ever created.
        bannerView = null;
        // bannerAd is cleared only when a loader exists, and the loader is released before the
        // reference is dropped.
        if(bannerLoader != null) {
            bannerLoader.destroy();
            bannerAd = null;
        }
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public String getNetworkName() {
        // The network name comes from the shared init manager instance rather than from this
        // adapter.
        return TopOnInitManager.getInstance().getNetworkName();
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
    public void loadCustomNetworkAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        // On the plain load path, loadAd runs with no bidding listener, so only mLoadListener
        // hears the result; an init failure passes errorMsg with an empty code.
        MsInitHelper.init(context, serviceExtras, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                loadAd(context, serviceExtras, null);
            }

            @Override
            public void onFail(String errorMsg) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", errorMsg);
                }
            }
        });
    }

    public final void loadAd(Context context, Map<String, Object> serviceExtras,final ATBiddingListener biddingListener) {
        // Both casts expect String values under the keys "appid" and "id". placementId is stored
        // before it is checked, so getNetworkPlacementId returns it even when the load is
        // rejected.
        String appId = (String) serviceExtras.get("appid");
        placementId = (String) serviceExtras.get("id");

        // A missing or empty value fails both listeners and returns before any SDK work starts.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("load error"), null);
            }
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "app_id or slot_id is empty!");
            }
            return;
        }

        // The loader is built with an Activity, so any other kind of context fails here in the
        // same way.
        if (!(context instanceof Activity)) {
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("load error"), null);
            }
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "Context must be activity.");
            }
            return;
        }

        MsAdSlot slot = new MsAdSlot.Builder()
                .setPid(placementId)
                .build();

        // Each call replaces bannerLoader, and the listener methods below run when the SDK calls
        // back.
        bannerLoader = new BannerAdLoader((Activity) context, slot, new BannerAdEventListener() {
            @Override
            public void onAdReady(IBannerAd ad) {
                // These flags record which listeners have already heard a result, so the catch
                // block reports failure only to those still waiting.
                boolean bidSent = false, loaded = false;
                try {
                    bannerAd = ad;
                    // If ad is null, only bannerAd is updated and no listener is told anything on
                    // this path.
                    if (ad != null) {
                        // With no ad data, the bid is reported as failed, yet onAdCacheLoaded
                        // still fires.
                        if (ad.getData() != null) {
                            // Each successful bid is tagged with a fresh random request id.
                            String reqId = UUID.randomUUID().toString();
                            double price = 0;
                            if (ad.getData() != null) {
                                try {
                                    // The eCPM string is parsed and divided by 100, so "1250"
                                    // becomes 12.5. An unparsable value leaves the price at 0, and
                                    // the bid is still reported as a success.
                                    price = Double.parseDouble(ad.getData().getEcpm()) / 100;
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (biddingListener != null) {
                                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, reqId, null, ATAdConst.CURRENCY.RMB),null);
                            }
                            // bidSent is set even without a bidding listener; the flag only
                            // matters to the catch block.
                            bidSent = true;
                        } else if (biddingListener != null) {
                            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("no ad data"), null);
                            bidSent = true;
                        }

                        // The view is stored before onAdCacheLoaded fires, so the framework can
                        // read it through getBannerView as soon as it is told the ad is loaded.
                        bannerView = ad.getAdView();
                        if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded();
                        }
                        loaded = true;

                        // The null check on mImpressionEventListener is made at each event, not
                        // now, so a listener set after loading still receives the events.
                        ad.setInteractionListener(new InteractionListener() {
                            @Override
                            public void onAdExposure() {
                                if (mImpressionEventListener != null) {
                                    mImpressionEventListener.onBannerAdShow();
                                }
                            }

                            @Override
                            public void onAdClicked() {
                                if (mImpressionEventListener != null) {
                                    mImpressionEventListener.onBannerAdClicked();
                                }
                            }

                            @Override
                            public void onAdClosed() {
                                if (mImpressionEventListener != null) {
                                    mImpressionEventListener.onBannerAdClose();
                                }
                            }
                        });
                    }
                } catch (Throwable e) {
                    // Any throwable in the ready callback is printed; listeners not yet called
                    // then get a failure.
                    e.printStackTrace();
                    if (!bidSent && biddingListener != null) {
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("load error"), null);
                    }
                    if (!loaded && mLoadListener != null) {
                        mLoadListener.onAdLoadError("-1", String.valueOf(e.getMessage()));
                    }
                }
            }

            @Override
            public void onAdError(AdErrorInfo adErrorInfo) {
                // Any load error fails the bid and is reported to the load listener with code -1
                // and a fixed message instead of the SDK's error info.
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("load error"), null);
                }
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("-1", "加载失败");
                }
            }
        });
        // The request starts only after bannerLoader is assigned, so destory can release the
        // loader while loading is in progress.
        bannerLoader.loadAd();
    }

    @Override
    public boolean startBiddingRequest(final Context context, final Map<String, Object> serviceExtras, Map<String, Object> localExtras, final ATBiddingListener biddingListener) {
        MsInitHelper.init(context, serviceExtras, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                startBid(context, serviceExtras, biddingListener);
            }

            @Override
            public void onFail(String errorMsg) {
                if (biddingListener != null) {
                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(errorMsg), null);
                }
            }
        });
        // Returns true at once to take part in bidding; the outcome arrives later through
        // biddingListener, either from an init failure above or from loadAd by way of startBid.
        return true;
    }

    public final void startBid(Context context, Map<String, Object> serviceExtras, ATBiddingListener biddingListener) {
        LogUtil.d("MsBannerAdapter", "startBid");
        // The bidding listener is passed through, so loadAd reports to both the bidding listener
        // and the load listener.
        loadAd(context, serviceExtras, biddingListener);
    }
}
