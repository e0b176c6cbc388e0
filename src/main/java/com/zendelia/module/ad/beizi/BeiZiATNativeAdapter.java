/*
 * Connects the BeiZi native ad SDK to the AnyThink custom native adapter, for both a plain load
 * and a client-side bid. Both entry points check appid and id in serverExtra, store them and an
 * optional nativeType in fields, then call startLoad. startLoad reads a width from localExtra and,
 * on a TaskRunner worker, initializes the SDK, creates the NativeAd once and loads it. The SDK
 * callbacks wrap the returned view in a BeiZiATNativeExpressAd and send it to the bidding listener
 * with an eCPM in RMB cents, or else to mLoadListener. Later show, click and close callbacks are
 * forwarded to that wrapper, so they act only after a successful load.
 */
package com.zendelia.module.ad.beizi;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.beizi.fusion.BeiZis;
import com.beizi.fusion.NativeAd;
import com.beizi.fusion.NativeAdListener;
import com.zendelia.module.ad.beizi.util.LogUtil;
import com.zendelia.module.ad.beizi.util.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import tasks.TaskRunner;

public class BeiZiATNativeAdapter extends CustomNativeAdapter {

    /**
     * Created on the first startLoad run and reused by every later load, so its listener, timeout
     * and templateType are fixed at creation.
     */
    private NativeAd mNativeAd;

    private String appId = "";
    private String unitid = "";

    /**
     * Set in onAdLoaded and replaced on each successful load; the show, click and close callbacks
     * and destory act on it only when it is non-null.
     */
    private BeiZiATNativeExpressAd mBeiZiATNativeExpressAd;
    /**
     * width comes from localExtra key_width and is converted to dips; height is never assigned, so
     * loadAd always receives 0 for it.
     */
    private int width = 0, height = 0;
    /**
     * Passed to the NativeAd constructor, so it only takes effect when the NativeAd is first
     * built.
     */
    private long timeout = 5000L;
    /**
     * Defaults to 1 and is replaced by serverExtra nativeType when present, for example "2"
     * becomes 2.
     */
    private int templateType = 1;

    @Override
    public String getNetworkName() {
        return "BeiZi";
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        try {
            // Keys must exist and map to non-null values; an empty string still passes. A
            // non-String value throws ClassCastException on the cast below, which the catch
            // reports as a load error.
            if (!serverExtra.containsKey("appid") || !serverExtra.containsKey("id") || serverExtra.get("appid") == null || serverExtra.get("id") == null) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", "appid or unitid is empty!");
                }
                return;
            }

            appId = (String) serverExtra.get("appid");
            unitid = (String) serverExtra.get("id");
            LogUtil.i("BeiZisAdapter", "loadCustomNetworkAd appId : " + appId + " , unitid : " + unitid);

            // An absent or empty nativeType keeps the previous templateType; a non-numeric value
            // throws NumberFormatException, caught below and sent to mLoadListener.
            if (serverExtra.containsKey("nativeType") && !TextUtils.isEmpty((String) serverExtra.get("nativeType"))) {
                templateType = Integer.parseInt((String) serverExtra.get("nativeType"));
            }
            // A null bidding listener makes every callback take the mLoadListener path.
            startLoad(context, localExtra, null);
        } catch (Exception e) {
            e.printStackTrace();
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "e : " + e);
            }
        }
    }

    private void startLoad(final Context context, Map<String, Object> localExtra, final ATBiddingListener biddingListener) {
        try {
            // A parse failure is swallowed and width keeps its previous value; a null localExtra
            // is caught here the same way.
            if (localExtra.containsKey("key_width")) {
                width = Integer.parseInt(localExtra.get("key_width").toString());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Converted from pixels to dips by UIUtil before being passed to loadAd.
        width = UIUtil.px2dip(context, width);

        // Init and load run on a TaskRunner worker, not the calling thread.
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    //  初始化SDK
                    BeiZiATInitManager.getInstance().initSDK(context, appId);
                    if (mNativeAd == null) {
                        mNativeAd = new NativeAd(context, unitid, new NativeAdListener() {
                            @Override
                            public void onAdLoaded(View view) {
                                LogUtil.i("BeiZisAdapter", "NativeAd onAdLoaded() biddingListener ");
                                final List<CustomNativeAd> unifiedNativeAdList = new ArrayList<>();
                                mBeiZiATNativeExpressAd = new BeiZiATNativeExpressAd(mNativeAd, view);
                                if (biddingListener != null) {

                                    // A negative eCPM is clamped, for example -1 becomes 0, before
                                    // it is reported as a bid price.
                                    int ecpm = mNativeAd.getECPM();
                                    LogUtil.i("BeiZisAdapter", "NativeAd ecpm : " + ecpm);
                                    if (ecpm < 0) {
                                        ecpm = 0;
                                    }

                                    ATAdConst.CURRENCY currency;
                                    currency = ATAdConst.CURRENCY.RMB_CENT;

                                    // A fresh random token is made for each bid, and the wrapper
                                    // is handed over as the cached ad for that bid.
                                    String token = UUID.randomUUID().toString();
                                    //  biddingResultSuccess要传rmb的分，currency请按照实际的传入
                                    biddingListener.onC2SBiddingResultWithCache(
                                            ATBiddingResult.success(ecpm, token, null, currency),
                                            mBeiZiATNativeExpressAd);
                                } else {
                                    // Load path: the list holds exactly this one ad, so the array
                                    // given to onAdCacheLoaded has length 1.
                                    unifiedNativeAdList.add(mBeiZiATNativeExpressAd);
                                    if (mLoadListener != null) {
                                        CustomNativeAd[] nativeAds = unifiedNativeAdList.toArray(new CustomNativeAd[unifiedNativeAdList.size()]);
                                        mLoadListener.onAdCacheLoaded(nativeAds);
                                    }
                                }
                            }

                            @Override
                            public void onAdShown() {
                                LogUtil.i("BeiZisAdapter", "NativeAd onAdShown() ");
                                if (mBeiZiATNativeExpressAd != null) {
                                    mBeiZiATNativeExpressAd.notifyAdImpression();
                                }
                            }

                            @Override
                            public void onAdFailed(int i) {
                                LogUtil.i("BeiZisAdapter", "NativeAd onAdFailed() i : " + i);
                                // The SDK error code is turned into a string message for the
                                // bidding listener, or for mLoadListener when no bid is in
                                // progress.
                                if (biddingListener != null) {
                                    biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(i + ""), null);
                                } else {
                                    //  set callback to sdk
                                    if (mLoadListener != null) {
                                        mLoadListener.onAdLoadError("", "i : " + i);
                                    }
                                }
                            }

                            @Override
                            public void onAdClosed(View view) {
                                LogUtil.i("BeiZisAdapter", "NativeAd onAdClosed() ");
                                // Closing with a view detaches the wrapper's view from its parent,
                                // then reports the close to AnyThink as a dislike.
                                if (mBeiZiATNativeExpressAd != null) {
                                    mBeiZiATNativeExpressAd.onAdClose();
                                }
                                if (mBeiZiATNativeExpressAd != null) {
                                    mBeiZiATNativeExpressAd.notifyAdDislikeClick();
                                }
                            }

                            // The close callback without a view only logs and does not touch the
                            // wrapper.
                            @Override
                            public void onAdClosed() {
                                LogUtil.i("BeiZisAdapter", "NativeAd onAdClosed() ");

                            }

                            @Override
                            public void onAdClick() {
                                LogUtil.i("BeiZisAdapter", "NativeAd onAdClick() ");
                                if (mBeiZiATNativeExpressAd != null) {
                                    mBeiZiATNativeExpressAd.notifyAdClicked();
                                }
                            }
                        }, timeout, templateType);
                    }
                    // Runs on every startLoad, even when the NativeAd was reused, with width in
                    // dips and height 0.
                    mNativeAd.loadAd(width, height);
                } catch (Exception e) {
                    //  set callback to sdk
                    if (biddingListener != null) {
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("e : " + e), null);
                    } else if (mLoadListener != null) {
                        mLoadListener.onAdLoadError("", "e : " + e);
                    }
                }
            }
        });
    }


    @Override
    public void destory() {
        // The wrapper destroys the NativeAd it holds, so the SDK ad is released only after a load
        // has built a wrapper.
        if (mBeiZiATNativeExpressAd != null) {
            mBeiZiATNativeExpressAd.destroy();
        }
    }

    @Override
    public String getNetworkPlacementId() {
        return unitid;
    }

    @Override
    public String getNetworkSDKVersion() {
        return BeiZis.getSdkVersion();
    }


    @Override
    public boolean startBiddingRequest(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {

        if (!serverExtra.containsKey("appid") || !serverExtra.containsKey("id") || serverExtra.get("appid") == null || serverExtra.get("id") == null) {
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("appid or unitid is empty!"), null);
            } else if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "appid or unitid is empty!");
            }
            // Missing parameters are reported through biddingListener when it is present. true is
            // still returned.
            return true;
        }

        appId = (String) serverExtra.get("appid");
        unitid = (String) serverExtra.get("id");
        LogUtil.i("BeiZisAdapter", "startBiddingRequest appId : " + appId + " , unitid : " + unitid);
        if (serverExtra.containsKey("nativeType") && !TextUtils.isEmpty((String) serverExtra.get("nativeType"))) {
            templateType = Integer.parseInt((String) serverExtra.get("nativeType"));
        }
        // startLoad returns at once; the bid result reaches biddingListener later from the SDK
        // callbacks or the worker's catch block.
        startLoad(context, localExtra, biddingListener);
        return true;
    }

}
