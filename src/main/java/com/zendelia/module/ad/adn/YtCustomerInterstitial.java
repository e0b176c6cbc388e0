/*
 * Adapts an SAAllianceAd interstitial to the CustomInterstitialAdapter contract so a mediation
 * layer can load it, bid with it and show it. loadCustomNetworkAd checks the server map, then on
 * the UI thread initializes through YtCommon, creates an SAAllianceAd for the Activity and starts
 * the load. The load callback stores the SAInterstitialAd, reports the cache and eCPM, and routes
 * the ad's click, show, close and video events to mImpressListener. isAdReady relies on
 * interstitialAd, while show uses saAllianceAd, which destory clears.
 */
package com.zendelia.module.ad.adn;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.SAAllianceAdSdk;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAd;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdInteractionListener;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.alliance.ssp.ad.api.interstitial.SAInterstitialAdVideoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;

import java.util.Map;

import com.blankj.utilcode.util.ThreadUtils;

public class YtCustomerInterstitial extends CustomInterstitialAdapter {
  private static final String TAG = "YtCustomerInterstitial";
  /**
   * Created anew on each load from the Activity context. destory sets it to null, which makes show
   * do nothing and makes a late load callback drop its result.
   */
  private SAAllianceAd saAllianceAd;
  /**
   * Set only when the load callback gets a non-null ad while saAllianceAd still exists; isAdReady
   * checks nothing else.
   */
  private SAInterstitialAd interstitialAd;
  /**
   * Read from the server map key "id". It stays empty until a load gets that far, so
   * getNetworkPlacementId returns "" before then.
   */
  private String slotId = "";
  /**
   * Read from the server map key "appid" through toString, so a non-string value such as a number
   * is accepted. Every load passes it to YtCommon.initYouTuiADN.
   */
  private String appId = "";

  /**
   * Sends the int code to notifyATLoadFail as a decimal string. For example, ERROR_TYPE_PARAMS
   * (0x60000 + 1) is sent as "393217". SDK codes from onError take the same path unchanged.
   */
  private void callLoadError(int code, String error) {
    notifyATLoadFail(String.valueOf(code), error);
  }

  @Override
  public void destory() {
    // Releases the loaded ad before dropping the references, so isAdReady turns false at once.
    if (interstitialAd != null) {
      interstitialAd.destroy();
      interstitialAd = null;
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
  public boolean isAdReady() {
    return interstitialAd != null;
  }

  @Override
  public void loadCustomNetworkAd(Context context, Map<String, Object> serverMap,
                                  Map<String, Object> localMap) {
    // Both checks are needed, because a key that is present but holds null would otherwise reach
    // toString and throw. Each failed check reports ERROR_TYPE_PARAMS synchronously, and no
    // UI-thread work is queued.
    if (serverMap.containsKey("appid") && serverMap.get("appid") != null) {
      appId = serverMap.get("appid").toString();
      if (appId.isEmpty()) {
        callLoadError(YtErrorType.ERROR_TYPE_PARAMS, "appid is empty");
        return;
      }
      if (serverMap.containsKey("id") && serverMap.get("id") != null) {
        slotId = (String) serverMap.get("id");
        // SDK init and the load request run later on the UI thread. loadCustomNetworkAd has
        // already returned by then, so every later result arrives only through the listeners.
        ThreadUtils.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            YtCommon.initYouTuiADN(context, appId);
            SAAllianceAdParams allianceAdParams = new SAAllianceAdParams();
            allianceAdParams.setPosId(slotId);
            // createSAAllianceAd takes an Activity, so any other context fails here with
            // ERROR_TYPE_PARAMS, even though YtCommon.initYouTuiADN has already run with it.
            if (context != null && context instanceof Activity) {
              saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
              if (saAllianceAd == null) {
                callLoadError(YtErrorType.ERROR_TYPE_LOAD, "create SAAllianceAd fail");
                return;
              }
              saAllianceAd.loadSAInterstitialAd(allianceAdParams, new SAInterstitialAdLoadListener() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                  Log.e(TAG, "onAdError, error code = " + errorCode + ", error msg = " + errorMsg);
                  // SDK load errors keep the SDK's own code instead of an ERROR_TYPE_* value.
                  callLoadError(errorCode, errorMsg);
                }

                @Override
                public void onResourceLoad() {

                }

                @Override
                public void onInterstitialAdLoad(SAInterstitialAd saInterstitialAd) {

                  if (saInterstitialAd == null) {
                    callLoadError(YtErrorType.ERROR_TYPE_LOAD, "load fail, saInterstitialAd is null");
                    return;
                  }
                  // destory ran while loading
                  if (saAllianceAd == null) return;
                  // The ad is stored before the listeners are told, so isAdReady is already true
                  // when onAdCacheLoaded fires.
                  interstitialAd = saInterstitialAd;
                  if (null != mLoadListener) {
                    mLoadListener.onAdCacheLoaded();
                  }
                  // The ad's eCPM string goes to YtBiddingResultUtils together with
                  // mBiddingListener and the current saAllianceAd. This happens after
                  // onAdCacheLoaded has fired.
                  String ecpm = interstitialAd.getECPM();
                  YtBiddingResultUtils.notifyATLoadSuccess(ecpm, mBiddingListener, saAllianceAd, null);
                  // The event listeners are attached after the load notifications. Each event is
                  // forwarded only if mImpressListener is set at the moment the event fires.
                  interstitialAd.setInterstitialAdInteractionListener(new SAInterstitialAdInteractionListener() {
                    @Override
                    public void onAdClick() {
                      Log.i(TAG, "onAdClick");
                      if (null != mImpressListener) {
                        mImpressListener.onInterstitialAdClicked();
                      }
                    }

                    @Override
                    public void onAdDismiss() {
                      Log.i(TAG, "onAdDismiss");
                      if (null != mImpressListener) {
                        mImpressListener.onInterstitialAdClose();
                      }
                    }

                    @Override
                    public void onAdError(int errorCode, String errorMsg) {
                      Log.e(TAG, "onAdError, error code = " + errorCode + ", error msg = " + errorMsg);
                      if (null != mImpressListener) {
                        mImpressListener.onInterstitialAdVideoError(String.valueOf(errorCode), errorMsg);
                      }
                    }

                    @Override
                    public void onAdShow() {
                      Log.i(TAG, "onAdShow");
                      if (null != mImpressListener) {
                        mImpressListener.onInterstitialAdShow();
                      }
                    }

                    @Override
                    public void onSkippedVideo() {
                      Log.i(TAG, "onSkippedVideo");
                      if (null != mImpressListener) {
                        mImpressListener.onInterstitialAdClose();
                      }
                    }
                  });
                  interstitialAd.setInterstitialAdVideoListener(new SAInterstitialAdVideoListener() {
                    @Override
                    public void onVideoLoad() {
                      Log.i(TAG, "onVideoLoad");
                    }

                    @Override
                    public void onVideoError(int errorCode, String errorMsg) {
                      Log.e(TAG, "onAdError, error code = " + errorCode + ", error msg = " + errorMsg);
                      if (null != mImpressListener) {
                        mImpressListener.onInterstitialAdVideoError(String.valueOf(errorCode), errorMsg);
                      }
                    }

                    @Override
                    public void onVideoStartPlay() {
                      Log.i(TAG, "onVideoStartPlay");
                      if (null != mImpressListener) {
                        mImpressListener.onInterstitialAdVideoStart();
                      }
                    }


                    // Pause and video-load events are only logged; nothing is forwarded to
                    // mImpressListener for them.
                    @Override
                    public void onVideoPause() {
                      Log.i(TAG, "onVideoPause");
                    }


                    @Override
                    public void onVideoComplete() {
                      Log.i(TAG, "onVideoComplete");
                      if (null != mImpressListener) {
                        mImpressListener.onInterstitialAdVideoEnd();
                      }
                    }
                  });
                }
              });
            } else {
              callLoadError(YtErrorType.ERROR_TYPE_PARAMS, "context is null or context not instanceof Activity");
            }
          }
        });
      } else {
        callLoadError(YtErrorType.ERROR_TYPE_PARAMS, "partnerid is empty");
      }
    } else {
      callLoadError(YtErrorType.ERROR_TYPE_PARAMS, "未配置应用id，或读取失败");
    }
  }

  @Override
  public void show(Activity activity) {
    // Shows through saAllianceAd on the UI thread. After destory, or with a null activity, the
    // call does nothing and no error is reported.
    ThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (saAllianceAd != null && activity != null) {
          saAllianceAd.showInterstitial(activity);
        }
      }
    });
  }

  @Override
  public boolean startBiddingRequest(Context context, Map<String, Object> serverMap, Map<String, Object> localMap, ATBiddingListener mBiddingListener) {
    // Bidding reuses the normal load. It returns true at once, even when the load then fails its
    // parameter checks; the outcome arrives later through notifyATLoadFail or
    // YtBiddingResultUtils.notifyATLoadSuccess.
    loadCustomNetworkAd(context, serverMap, localMap);
    return true;
  }

}
