/*
 * Adapts a YouTui feed ad to the AnyThink custom native contract, choosing an express feed or a
 * native feed by slot type. loadCustomNetworkAd reads appid, id, nativeType and an optional width.
 * startAdLoad then runs on a TaskRunner task: it starts the SDK, creates an alliance ad from an
 * Activity and sends the request that slotType selects. Each loaded ad is wrapped in
 * YtFeedExpressAd or YtFeedNativeAd, kept in nativeAd and reported as cached along with its eCPM.
 * destory releases nativeAd and clears the alliance ad, and the load callbacks check for that
 * before acting.
 */
package com.zendelia.module.ad.adn;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.SAAllianceAdSdk;
import com.alliance.ssp.ad.api.SAAllianceNativeFeedAdData;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.alliance.ssp.ad.api.nativead.SANativeFeedAdLoadListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.zendelia.module.ad.beizi.util.UIUtil;

import java.util.List;
import java.util.Map;

import tasks.TaskRunner;

public class YtCustomerFeed extends CustomNativeAdapter {

    private SAAllianceAd saAllianceAd;
    private String appId = "";
    private String slotId = "";
    /**
     * 0 selects the express feed and 1 the native feed, and any other value fails the load. The
     * value persists on this adapter, so a later load without nativeType reuses it.
     */
    private int slotType = 0;
    /**
     * Width 375 and height 0 are sent only with express requests, and a width of 0 is reset to 375
     * on that path.
     */
    private int width = 375;
    private int height = 0;
    private static final String TAG = "YtCustomerFeed";
    /**
     * Holds only the last wrapped ad, so an express list of three ads replaces it twice.
     */
    private CustomNativeAd nativeAd;

    /**
     * Reports a failure to AnyThink with the numeric code passed as a string.
     */
    private void callLoadError(int code, String msg) {
        notifyATLoadFail(String.valueOf(code), msg);
    }

    private void loadExpressAd(final Context context, SAAllianceAdParams adParams) {
        // The second argument is passed as null.
        saAllianceAd.loadSAExpressFeedAd(adParams, null, new SAExpressFeedAdLoadListener() {
            @Override
            public void onResourceLoad() {

            }

            @Override
            public void onExpressFeedAdLoad(List<SAExpressFeedAd> list) {
                // destory ran while loading
                if (saAllianceAd == null) return;
                // Each express ad in the list triggers its own onAdCacheLoaded and bidding notice,
                // so a list of two gives two of each. An empty or null list fails the load.
                if (list != null && !list.isEmpty()) {
                    for (SAExpressFeedAd feedAdData : list) {
                        nativeAd = new YtFeedExpressAd(context, feedAdData);

                        if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded(nativeAd);
                        }
                        String ecpmInfo = feedAdData.getECPM();
                        YtBiddingResultUtils.notifyATLoadSuccess(ecpmInfo, mBiddingListener, saAllianceAd, nativeAd);
                    }
                } else {
                    callLoadError(393218, "load fail, ad list is null");
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "onAdError, error code = " + code + ", error msg = " + msg);
                callLoadError(code, msg);
            }
        });
    }

    private void loadNativeAd(final Context context, SAAllianceAdParams adParams) {
        // The native request returns one result object rather than a list.
        saAllianceAd.loadSANativeFeedAd(adParams, new SANativeFeedAdLoadListener() {
            @Override
            public void onResourceLoad() {

            }

            @Override
            public void onNativeFeedAdLoad(SAAllianceNativeFeedAdData adData) {
                // destory ran while loading
                if (saAllianceAd == null) return;
                // A null result fails the load with the same message that the express path uses.
                if (adData == null) {
                    callLoadError(393218, "load fail, ad list is null");
                } else {

                    nativeAd = new YtFeedNativeAd(context, adData);

                    if (mLoadListener != null) {
                        mLoadListener.onAdCacheLoaded(nativeAd);
                    }
                    String ecpmInfo = adData.getECPM();
                    YtBiddingResultUtils.notifyATLoadSuccess(ecpmInfo, mBiddingListener, saAllianceAd, nativeAd);
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "onAdError, error code = " + code + ", error msg = " + msg);
                callLoadError(code, msg);
            }
        });
    }

    private void startAdLoad(final Context context) {
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                // SDK init runs inside the task, before the alliance ad is created.
                YtCommon.initYouTuiADN(context, appId);
                SAAllianceAdParams adParams = new SAAllianceAdParams();
                adParams.setPosId(slotId);
                // createSAAllianceAd takes an Activity, so a null context or any other kind of
                // Context fails the load.
                if (context != null && context instanceof Activity) {
                    saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
                    if (saAllianceAd == null) {
                        callLoadError(393218, "create SAAllianceAd fail");
                        return;
                    }
                    switch (slotType) {
                        case 1:
                            loadNativeAd(context, adParams);
                            break;
                        case 0:
                            // This check happens only on the express path; the native path sends
                            // no image size.
                            if (width == 0) {
                                width = 375;
                            }
                            // If a setter throws, the error is logged and the express request is
                            // still sent.
                            try {
                                adParams.setImageAcceptedWidth(width);
                                adParams.setImageAcceptedHeight(height);
                            } catch (Exception e) {
                                Log.e(TAG, "set params error");
                                e.printStackTrace();
                            }
                            loadExpressAd(context, adParams);
                            break;
                        default:
                            callLoadError(393217, "unavailable slot type");
                            break;
                    }
                } else {
                    callLoadError(393217, "context is null or context not instanceof Activity");
                }
            }
        });
    }

    /**
     * Releases the most recently created native ad and the alliance ad.
     */
    @Override
    public void destory() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        saAllianceAd = null;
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
            // Each failed check ends the load before startAdLoad. An exception thrown elsewhere in
            // this block, such as from a null serverExtrasMap, is only printed, and startAdLoad
            // still runs.
            if (!serverExtrasMap.containsKey("appid") || serverExtrasMap.get("appid") == null) {
                callLoadError(393217, "未配置应用id，或读取失败");
                return;
            }
            appId = serverExtrasMap.get("appid").toString();
            if (appId.isEmpty()) {
                callLoadError(393217, "appid is empty");
                return;
            }
            if (!serverExtrasMap.containsKey("id") || serverExtrasMap.get("id") == null) {
                callLoadError(393217, "未配置广告位id，或读取失败");
                return;
            }
            slotId = serverExtrasMap.get("id").toString();
            if (slotId.isEmpty()) {
                callLoadError(393217, "slotid is empty");
                return;
            }
            // A non-numeric nativeType fails the load without a request.
            if (serverExtrasMap.containsKey("nativeType") && serverExtrasMap.get("nativeType") != null) {
                try {
                    // An absent or null nativeType leaves slotType as it was. "1" parses to 1 and
                    // selects the native feed, while "2" parses but later fails as an unavailable
                    // slot type.
                    slotType = Integer.valueOf(serverExtrasMap.get("nativeType").toString());
                } catch (NumberFormatException e) {
                    callLoadError(393217, "nativeType is invalid");
                    return;
                }
            }
            try {
                // A missing value, non-numeric text or a null localInfoMap throws before width is
                // assigned; the Throwable is caught here and width keeps its earlier value.
                if (localInfoMap.containsKey("key_width")) {
                    width = Integer.parseInt(localInfoMap.get("key_width").toString());
                    // Only a width read from key_width passes through UIUtil.px2dip.
                    width = UIUtil.px2dip(context, width);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        startAdLoad(context);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener baseBidListener) {
        // Bidding reuses the load path and returns true at once, and results arrive later through
        // the listeners.
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    /* User consent function. */
    @Override
    public boolean setUserDataConsent(Context context, boolean isConsent, boolean isEUTraffic) {
        // Returns false without reading any of its arguments.
        return false;
    }
}
