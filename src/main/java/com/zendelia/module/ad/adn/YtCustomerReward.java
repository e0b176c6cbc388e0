/*
 * Adapts an SAAllianceAd rewarded video to CustomRewardVideoAdapter. The server map supplies
 * "appid" and "id", then the UI thread initializes the SDK, creates an SAAllianceAd for the
 * Activity and requests a reward ad. When the SARewardVideoAd arrives, it is stored, the cache and
 * eCPM are reported, and its click, show, close, reward, completion and error events are routed to
 * mImpressionListener. rewardVideoAd decides isAdReady, while show goes through saAllianceAd,
 * which destory clears.
 */
package com.zendelia.module.ad.adn;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alliance.ssp.ad.api.SAAllianceAd;
import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.api.SAAllianceAdSdk;
import com.alliance.ssp.ad.api.reward.SARewardVideoAd;
import com.alliance.ssp.ad.api.reward.SARewardVideoAdInteractionListener;
import com.alliance.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.alliance.ssp.ad.bean.RewardInfo;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.Map;

import com.blankj.utilcode.util.ThreadUtils;

public class YtCustomerReward extends CustomRewardVideoAdapter {
  private static final String TAG = "YtCustomerReward";
  /**
   * Built per load from the Activity. It becomes null after destory, which both disables show and
   * tells the load callback to discard a late result.
   */
  private SAAllianceAd saAllianceAd;
  /**
   * Assigned only by onRewardVideoAdLoad; isAdReady returns true exactly when it is non-null.
   */
  private SARewardVideoAd rewardVideoAd;
  /**
   * Comes from the server map "id" and is reported as the placement id. It is "" until a load
   * reads it.
   */
  private String slotId = "";
  private String appId = "";

  /**
   * Converts the code to its decimal string. For example, a failed Activity check sends "393217",
   * and an SDK error code arrives exactly as the SDK gave it.
   */
  private void callLoadError(int code, String error) {
    notifyATLoadFail(String.valueOf(code), error);
  }

  @Override
  public void destory() {
    // The reward ad is released first; then both references are cleared, so a late load callback
    // sees saAllianceAd as null.
    if (rewardVideoAd != null) {
      rewardVideoAd.destroy();
      rewardVideoAd = null;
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
    return rewardVideoAd != null;
  }

  @Override
  public void loadCustomNetworkAd(Context context, Map<String, Object> serverMap,
                                  Map<String, Object> localMap) {
    // Missing or null "appid" falls to the final else. An empty string after toString returns
    // early; both report ERROR_TYPE_PARAMS without touching the UI thread.
    if (serverMap.containsKey("appid") && serverMap.get("appid") != null) {
      appId = serverMap.get("appid").toString();
      if (appId.isEmpty()) {
        callLoadError(YtErrorType.ERROR_TYPE_PARAMS, "appid is empty");
        return;
      }
      if (serverMap.containsKey("id") && serverMap.get("id") != null) {
        slotId = (String) serverMap.get("id");
        // The rest runs later on the UI thread, so this method returns before the SDK is
        // initialized or any request is made.
        ThreadUtils.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            YtCommon.initYouTuiADN(context, appId);
            SAAllianceAdParams allianceAdParams = new SAAllianceAdParams();
            allianceAdParams.setPosId(slotId);
            // A non-Activity context reports ERROR_TYPE_PARAMS, but only after initYouTuiADN has
            // already run with that context.
            if (context != null && context instanceof Activity) {
              saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
              if (saAllianceAd == null) {
                callLoadError(YtErrorType.ERROR_TYPE_LOAD, "create SAAllianceAd fail");
                return;
              }
              saAllianceAd.loadSARewardAd(allianceAdParams, new SARewardVideoAdLoadListener() {
                @Override
                public void onRewardVideoAdLoad(SARewardVideoAd saRewardVideoAd) {
                  if (saRewardVideoAd == null) {
                    callLoadError(YtErrorType.ERROR_TYPE_LOAD, "load fail, saRewardVideoAd is null");
                    return;
                  }
                  // destory ran while loading
                  if (saAllianceAd == null) return;
                  // The ad is stored first so that isAdReady is true when onAdCacheLoaded fires.
                  // The eCPM is then read from the same ad for the bidding report.
                  rewardVideoAd = saRewardVideoAd;
                  if (null != mLoadListener) {
                    mLoadListener.onAdCacheLoaded();
                  }
                  String ecpm = rewardVideoAd.getECPM();
                  YtBiddingResultUtils.notifyATLoadSuccess(ecpm, mBiddingListener, saAllianceAd, null);
                  // Event forwarding checks mImpressionListener each time an event fires, so
                  // events that fire while it is null are dropped.
                  rewardVideoAd.setRewardVideoAdInteractionListener(new SARewardVideoAdInteractionListener() {
                    @Override
                    public void onAdClick() {
                      if (null != mImpressionListener) {
                        mImpressionListener.onRewardedVideoAdPlayClicked();
                      }
                    }

                    @Override
                    public void onAdShow() {
                      Log.i(TAG, "onAdShow");
                      if (null != mImpressionListener) {
                        mImpressionListener.onRewardedVideoAdPlayStart();
                      }
                    }

                    @Override
                    public void onAdClose() {
                      if (null != mImpressionListener) {
                        mImpressionListener.onRewardedVideoAdClosed();
                      }
                    }

                    @Override
                    public void onRewardVerify(@Nullable RewardInfo rewardInfo) {
                      if (null != mImpressionListener) {
                        mImpressionListener.onReward();
                      }
                    }

                    @Override
                    public void onVideoComplete() {
                      if (null != mImpressionListener) {
                        mImpressionListener.onRewardedVideoAdPlayEnd();
                      }
                    }

                    @Override
                    public void onVideoError() {
                      Log.e(TAG, "on video Error");
                      if (null != mImpressionListener) {
                        mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(YtErrorType.ERROR_TYPE_VIDEO), "video error");
                      }
                    }
                  });
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                  Log.e(TAG, "onAdError, error code = " + errorCode + ", error msg = " + errorMsg);
                  callLoadError(errorCode, errorMsg);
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
  public void show(Activity activity) {
    // Plays through saAllianceAd on the UI thread. It silently does nothing after destory or when
    // activity is null, and isAdReady is not consulted.
    ThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (saAllianceAd != null && activity != null) {
          saAllianceAd.showRewardAd(activity);
        }
      }
    });
  }

  @Override
  public boolean startBiddingRequest(Context context, Map<String, Object> serverMap, Map<String, Object> localMap, ATBiddingListener mBiddingListener) {
    // Starts an ordinary load and returns true immediately. The win or failure is reported later
    // by the load callbacks, not by this return value.
    loadCustomNetworkAd(context, serverMap, localMap);
    return true;
  }
}
