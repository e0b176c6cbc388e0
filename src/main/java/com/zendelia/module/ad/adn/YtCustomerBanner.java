/*
 * Adapts a YouTui banner to the AnyThink custom banner contract. loadCustomNetworkAd checks appid
 * and id in the server extras. startAdLoad then runs on a TaskRunner task: it starts the SDK,
 * creates an alliance ad from an Activity and requests the banner. The load callback stores the
 * banner, signals a cached load and the bidding result, forwards show, click and close events, and
 * settles the view that getBannerView returns. destory clears the alliance ad, and the load
 * callbacks check for that before acting.
 */
package com.zendelia.module.ad.adn;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.SAAllianceAdSdk;
import com.alliance.ssp.ad.api.banner.SABannerAd;
import com.alliance.ssp.ad.api.banner.SABannerAdInteractionListener;
import com.alliance.ssp.ad.api.banner.SABannerAdLoadListener;
import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATBiddingListener;

import java.util.Map;

import tasks.TaskRunner;

public class YtCustomerBanner extends CustomBannerAdapter {

    private SABannerAd bannerAd;
    /**
     * Set on each load in startAdLoad and nulled by destory; the load callback treats null as a
     * cancelled load.
     */
    private SAAllianceAd saAllianceAd;
    /**
     * Holds either the SDK's own view or a FrameLayout the SDK was asked to fill; it is null until
     * a load succeeds.
     */
    private View bannerView;
    /**
     * appId and slotId start empty and are filled by loadCustomNetworkAd before startAdLoad reads
     * them.
     */
    private String slotId = "";
    private String appId = "";
    private static final String TAG = "YtCustomerBanner";

    /**
     * Reports a failure to AnyThink with the numeric code turned into its string form, so 393218
     * becomes "393218".
     */
    private void callLoadError(int code, String msg){
        notifyATLoadFail(String.valueOf(code),msg);
    }

    private void startAdLoad(final Context context){
        // The whole load, SDK init included, runs inside the Runnable handed to TaskRunner, so the
        // context and the fields are read when the task runs.
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                YtCommon.initYouTuiADN(context, appId);
                SAAllianceAdParams adParams = new SAAllianceAdParams();
                adParams.setPosId(slotId);
                // createSAAllianceAd takes an Activity, so a null context or any other kind of
                // Context ends the load with a failure.
                if(context != null && context instanceof Activity) {
                    saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
                    if(saAllianceAd==null){
                        callLoadError(393218, "create SAAllianceAd fail");
                        return;
                    }
                    // The second argument is passed as null, and results arrive through the
                    // listener below.
                    saAllianceAd.loadSABannerAd(adParams, null, new SABannerAdLoadListener() {

                        @Override
                        public void onResourceLoad() {

                        }

                        @Override
                        public void onBannerAdLoad(SABannerAd ad, View view) {
                            if(ad == null){
                                callLoadError(393218, "load fail, SABannerAd is null");
                                return;
                            }
                            // destory ran while loading
                            if (saAllianceAd == null) return;
                            // bannerAd is stored before onAdCacheLoaded, so a destory from this
                            // point on can release it.
                            bannerAd = ad;
                            if(mLoadListener!=null){
                                mLoadListener.onAdCacheLoaded();
                            }
                            // The banner's eCPM string goes to YtBiddingResultUtils together with
                            // the bidding listener and the alliance ad; the native ad argument is
                            // null for banners.
                            String ecpmInfo = ad.getECPM();

                            YtBiddingResultUtils.notifyATLoadSuccess(ecpmInfo, mBiddingListener, saAllianceAd, null);

                            // Each interaction event is logged and forwarded only when an
                            // impression listener is set.
                            bannerAd.setBannerAdInteractionListener(new SABannerAdInteractionListener() {
                                @Override
                                public void onAdShow() {
                                    Log.i(TAG, "onAdShow");
                                    if (mImpressionEventListener != null) {
                                        mImpressionEventListener.onBannerAdShow();
                                    }
                                }

                                @Override
                                public void onAdClick() {
                                    Log.i(TAG, "onAdClick");
                                    if (mImpressionEventListener != null) {
                                        mImpressionEventListener.onBannerAdClicked();
                                    }
                                }

                                @Override
                                public void onAdClose() {
                                    Log.i(TAG, "onAdClose: ");
                                    if (mImpressionEventListener != null) {
                                        mImpressionEventListener.onBannerAdClose();
                                    }
                                }

                                @Override
                                public void onAdError(int code, String msg) {
                                    Log.e(TAG, "onAdError, error code = " + code + ", error msg = " + msg);
                                    callLoadError(code, msg);
                                }
                            });
                            // When the SDK gives no view, a wrap-content FrameLayout is built on
                            // the same context and showBanner renders into it. bannerView is set
                            // only after the cache and bidding notices, so it can still be null
                            // right after onAdCacheLoaded.
                            if(view == null){
                                FrameLayout frameLayout = new FrameLayout(context);
                                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                saAllianceAd.showBanner(frameLayout);
                                bannerView = frameLayout;
                            }else{
                                bannerView = view;
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            Log.e(TAG, "onAdError, error code = " + code + ", error msg = " + msg);
                            callLoadError(code, msg);
                        }
                    });

                }else{
                    callLoadError(393217, "context is null or context not instanceof Activity");
                }
            }
        });
    }

    /**
     * Releases the SDK banner and the alliance ad. bannerView keeps its reference.
     */
    @Override
    public void destory() {
        if(bannerAd != null){
            bannerAd.destroy();
            bannerAd = null;
        }
        saAllianceAd = null;
    }

    @Override
    public View getBannerView() {
        // Logs and returns null until a load callback has set the view.
        if(bannerView == null){
            Log.e(TAG, "ad view is null, please check if load finish");
        }
        return bannerView;
    }

    @Override
    public String getNetworkName() {
        return YtCommon.getYouTuiName();
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return YtCommon.getYouTuiSdkVersion();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtrasMap, Map<String, Object> localInfoMap) {
        try {
            // Each failed check ends the load before startAdLoad. An exception thrown while
            // reading the map, such as from a null serverExtrasMap, is only printed, and
            // startAdLoad still runs with appId and slotId as they stand.
            if(!serverExtrasMap.containsKey("appid") || serverExtrasMap.get("appid") == null){
                callLoadError(393217, "未配置应用id，或读取失败");
                return;
            }
            // toString turns a numeric appid from the server extras, such as 12345, into "12345".
            appId = serverExtrasMap.get("appid").toString();
            if(appId.isEmpty()){
                callLoadError(393217, "appid is empty");
                return;
            }
            if(!serverExtrasMap.containsKey("id") || serverExtrasMap.get("id") == null){
                callLoadError(393217, "未配置广告位id，或读取失败");
                return;
            }
            slotId = serverExtrasMap.get("id").toString();
            if(slotId.isEmpty()){
                callLoadError(393217, "slotid is empty");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        startAdLoad(context);
    }

    @Override
    public boolean startBiddingRequest(final Context context, Map<String, Object> serverExtrasMap, Map<String, Object> localInfoMap, ATBiddingListener baseBidListener) {
        // Bidding reuses the load path and returns true at once; success or failure arrives later
        // through the listeners.
        loadCustomNetworkAd(context,serverExtrasMap, localInfoMap);
        return true;
    }
}
