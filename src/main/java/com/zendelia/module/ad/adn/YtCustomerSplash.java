/*
 * Adapts an SAAllianceAd splash ad to CustomSplashAdapter. It validates "appid" and "id" from the
 * server map, optionally reads "splashTimeout", then on the UI thread initializes the SDK, creates
 * an SAAllianceAd for the Activity and requests a splash with that timeout. A loaded SASplashAd is
 * stored, reported with its eCPM, and wired so that click, show, skip and time-over events reach
 * mImpressionListener. show places the splash into a caller's ViewGroup after emptying it.
 */
package com.zendelia.module.ad.adn;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.SAAllianceAdSdk;
import com.alliance.ssp.ad.api.splash.SASplashAd;
import com.alliance.ssp.ad.api.splash.SASplashAdInteractionListener;
import com.alliance.ssp.ad.api.splash.SASplashAdLoadListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import java.util.Map;

import com.blankj.utilcode.util.ThreadUtils;

public class YtCustomerSplash extends CustomSplashAdapter {
  private static final String TAG = "YtCustomerSplash";
  /**
   * Created per load from the Activity. Set to null by destory, which disables show and makes a
   * late onSplashAdLoad return without storing anything.
   */
  private SAAllianceAd saAllianceAd;
  /**
   * Non-null only after a successful load that was not followed by destory; isAdReady reports
   * exactly this.
   */
  private SASplashAd splashAd;
  private String slotId = "";
  private String appId = "";
  /**
   * Passed to loadSASplashAd as its timeout. It is a field, so a value from an earlier load on
   * this instance stays in effect when a later server map omits "splashTimeout".
   */
  private int timeOut = 5000;

  /**
   * For example, a load timeout sends ERROR_TYPE_LOAD as "393218", while an SDK error sends the
   * SDK's own code as a string.
   */
  private void callLoadError(int code, String error) {
    notifyATLoadFail(String.valueOf(code), error);
  }

  @Override
  public void destory() {
    if (splashAd != null) {
      splashAd.destroy();
      splashAd = null;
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
    return splashAd != null;
  }

  @Override
  public void loadCustomNetworkAd(Context context, Map<String, Object> serverMap,
                                  Map<String, Object> localMap) {
    // Missing, null or empty "appid" reports ERROR_TYPE_PARAMS at once, with no UI-thread work.
    if (serverMap.containsKey("appid") && serverMap.get("appid") != null) {
      appId = serverMap.get("appid").toString();
      if (appId.isEmpty()) {
        callLoadError(YtErrorType.ERROR_TYPE_PARAMS, "appid is empty");
        return;
      }
      if (serverMap.containsKey("id") && serverMap.get("id") != null) {
        slotId = (String) serverMap.get("id");
        if (serverMap.containsKey("splashTimeout") && serverMap.get("splashTimeout") != null) {
          try {
            // Accepts any value whose toString parses as an int. For example, "3000" sets 3000,
            // while "abc" throws, the catch swallows it, and timeOut keeps its old value (5000 on
            // a new instance).
            timeOut = Integer.valueOf(serverMap.get("splashTimeout").toString());
          } catch (Exception e) {
          }
        }
        // Init and the splash request run on the UI thread after this method has returned.
        ThreadUtils.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            YtCommon.initYouTuiADN(context, appId);
            SAAllianceAdParams allianceAdParams = new SAAllianceAdParams();
            allianceAdParams.setPosId(slotId);
            // Only an Activity can be passed to createSAAllianceAd. Other contexts fail with
            // ERROR_TYPE_PARAMS after the SDK has already been initialized.
            if (context != null && context instanceof Activity) {
              saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
              if (saAllianceAd == null) {
                callLoadError(YtErrorType.ERROR_TYPE_LOAD, "create SAAllianceAd fail");
                return;
              }
              saAllianceAd.loadSASplashAd(allianceAdParams, null, timeOut, new SASplashAdLoadListener() {
                @Override
                public void onSplashAdLoad(SASplashAd saSplashAd) {
                  if (saSplashAd == null) {
                    callLoadError(YtErrorType.ERROR_TYPE_LOAD, "load fail, saSplashAd is null");
                    return;
                  }
                  // destory ran while loading
                  if (saAllianceAd == null) return;
                  // The splash is stored before onAdCacheLoaded, so isAdReady already holds true
                  // for listeners reacting to it.
                  splashAd = saSplashAd;
                  if (null != mLoadListener) {
                    mLoadListener.onAdCacheLoaded();
                  }
                  String ecpm = saSplashAd.getECPM();
                  YtBiddingResultUtils.notifyATLoadSuccess(ecpm, mBiddingListener, saAllianceAd, null);
                  splashAd.setSplashAdInteractionListener(new SASplashAdInteractionListener() {
                    @Override
                    public void onAdClick() {
                      Log.i(TAG, "onAdClick");
                      if (null != mImpressionListener) {
                        mImpressionListener.onSplashAdClicked();
                      }
                    }

                    @Override
                    public void onAdShow() {
                      Log.i(TAG, "onAdShow");
                      if (null != mImpressionListener) {
                        mImpressionListener.onSplashAdShow();
                      }
                    }


                    @Override
                    public void onAdSkip() {
                      Log.i(TAG, "onAdSkip");
                      if (null != mImpressionListener) {
                        mImpressionListener.onSplashAdDismiss();
                      }
                    }


                    @Override
                    public void onAdTimeOver() {
                      Log.i(TAG, "onAdTimeOver");
                      if (null != mImpressionListener) {
                        mImpressionListener.onSplashAdDismiss();
                      }
                    }
                  });
                }

                @Override
                public void onTimeOut() {
                  callLoadError(YtErrorType.ERROR_TYPE_LOAD, "load time out");
                }

                @Override
                public void onError(int i, String s) {
                  Log.e(TAG, "onAdError, error code = " + i + ", error msg = " + s);
                  callLoadError(i, s);
                }

                @Override
                public void onResourceLoad() {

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
  public void show(Activity activity, ViewGroup viewGroup) {
    ThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Needs saAllianceAd and a container, and ignores activity. removeAllViews clears earlier
        // children first, so the splash is the container's only content; after destory nothing
        // happens.
        if (saAllianceAd != null && viewGroup != null) {
          viewGroup.removeAllViews();
          saAllianceAd.showSplash(viewGroup);
        }
      }
    });
  }

  @Override
  public boolean startBiddingRequest(Context context, Map<String, Object> serverMap, Map<String, Object> localMap, ATBiddingListener mBiddingListener) {
    // Bidding runs the ordinary load and answers true at once. Results, including parameter
    // failures, come back through the load callbacks.
    loadCustomNetworkAd(context, serverMap, localMap);
    return true;
  }
}
