/*
 * Adapts a self-rendered SDK feed ad to the mediation native ad base class. The getters copy the
 * title, description, images, price and app details out of the SDK data object so the host can
 * build its own layout. prepare registers the click views with the SDK, adds an empty container to
 * the parent view, and reports exposure and clicks as impression and click notifications.
 * getAdMediaView hands out the SDK video player with the shared video listener attached. destroy
 * releases the SDK data, after which the getters return empty strings, 0 or null.
 */
package com.zendelia.module.ad.adn;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alliance.ssp.ad.api.NMNativeADEventListener;
import com.alliance.ssp.ad.api.NMPlayerView;
import com.alliance.ssp.ad.api.SAAllianceNativeFeedAdData;
import com.anythink.core.api.ATAdAppInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;

public class YtFeedNativeAd extends CustomNativeAd {
    private static final String TAG = "YtFeedNativeAd";
    /**
     * Used to build the container view and video player and to load the logo; prepare casts it to
     * Activity, so it must be an Activity by then.
     */
    private Context context;

    /**
     * Becomes null after destroy; every accessor checks it before use.
     */
    private SAAllianceNativeFeedAdData allianceNativeFeedAdData=null;

    //视频播放事件监听
    NMPlayerView.NMAPAdNativeVideoViewListener videoViewListener = new NMPlayerView.NMAPAdNativeVideoViewListener() {
        // Only video start, completion and errors are passed to the mediation layer; the other
        // player states are just logged.
        @Override
        public void onVideoCompleted() {
            Log.i(TAG, "onVideoCompleted");
            notifyAdVideoEnd();
        }

        @Override
        public void onVideoError(int code) {
            Log.e(TAG, "onVideoError, code = " + code);
            // The player reports only a numeric code, so that code becomes the error code string
            // and a fixed text serves as the message.
            notifyAdVideoVideoPlayFail(String.valueOf(code), "onVideoError");
        }

        @Override
        public void onVideoLoading() {
            Log.i(TAG, "onVideoLoading");

        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause");

        }

        @Override
        public void onVideoReady() {
            Log.i(TAG, "onVideoReady");

        }

        @Override
        public void onVideoResume() {
            Log.i(TAG, "onVideoResume");

        }

        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");

            notifyAdVideoStart();

        }

        @Override
        public void onVideoStop() {
            Log.i(TAG, "onVideoStop");

        }
    };

    public YtFeedNativeAd(Context context, SAAllianceNativeFeedAdData allianceNativeFeedAdData) {
        this.context = context;
        this.allianceNativeFeedAdData=allianceNativeFeedAdData;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (allianceNativeFeedAdData != null) {
            allianceNativeFeedAdData.destroy();
            allianceNativeFeedAdData = null;
        }
    }

    @Override
    public String getTitle() {
        if (allianceNativeFeedAdData != null) {
            return allianceNativeFeedAdData.getTitle();
        }
        return "";
    }

    @Override
    public String getDescriptionText() {
        if (allianceNativeFeedAdData != null) {
            return allianceNativeFeedAdData.getDesc();
        }
        return "";
    }

    @Override
    public String getMainImageUrl() {
        // Only the first URL in the image list is used; an empty list gives an empty string.
        if (allianceNativeFeedAdData != null && !allianceNativeFeedAdData.getImgUrl().isEmpty()) {
            return allianceNativeFeedAdData.getImgUrl().get(0);
        }
        return "";
    }

    @Override
    public double getAppPrice() {
        if (allianceNativeFeedAdData != null) {
            // The eCPM string is parsed as an integer: "150" returns 150.0, while "150.5" throws,
            // is caught, and returns 0.
            String ecpmStr = allianceNativeFeedAdData.getECPM();
            if (!ecpmStr.isEmpty()) {
                double ecpm = 0;
                try {
                    ecpm = Integer.valueOf(ecpmStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return ecpm;
            }
        }
        return 0;
    }

    @Override
    public String getIconImageUrl() {
        if (allianceNativeFeedAdData != null) {
            return allianceNativeFeedAdData.getIconUrl();
        }
        return "";
    }

    @Override
    public boolean isNativeExpress() {
        return false;
    }

    @Override
    public ATAdAppInfo getAdAppInfo() {
        // A new object is built on each call, and its getters read the field when they are called,
        // so they return empty values once destroy has run.
        return new ATAdAppInfo() {
            @Override
            public String getAppPackageName() {
                if (allianceNativeFeedAdData != null) {
                    return allianceNativeFeedAdData.getApkName();
                }
                return "";
            }

            // Download count and app size are always reported as "" and 0.
            @Override
            public String getDownloadCount() {
                return "";
            }

            @Override
            public long getAppSize() {
                return 0;
            }

            @Override
            public String getAppName() {
                if (allianceNativeFeedAdData != null) {
                    return allianceNativeFeedAdData.getApkName();
                }
                return "";
            }

            @Override
            public String getPublisher() {
                if (allianceNativeFeedAdData != null) {
                    return allianceNativeFeedAdData.getAppPublisher();
                }
                return "";
            }

            @Override
            public String getAppPermissonUrl() {
                if (allianceNativeFeedAdData != null) {
                    return allianceNativeFeedAdData.getPermissionUrl();
                }
                return "";
            }

            @Override
            public String getAppPrivacyUrl() {
                if (allianceNativeFeedAdData != null) {
                    return allianceNativeFeedAdData.getPrivacyUrl();
                }
                return "";
            }

            @Override
            public String getAppVersion() {
                if (allianceNativeFeedAdData != null) {
                    return allianceNativeFeedAdData.getVersionName();
                }
                return "";
            }
        };
    }

    @Override
    public void prepare(View parentView, ATNativePrepareInfo nativePrepareInfo) {
        // The base class prepare runs first, even when the ad data is already gone.
        super.prepare(parentView, nativePrepareInfo);
        nativePrepareInfo.getMainImageView();
        // The list is cast to ArrayList, so getClickViewList must return an ArrayList or a
        // ClassCastException is thrown.
        ArrayList<View> clickViewList = (ArrayList<View>) nativePrepareInfo.getClickViewList();
        // After destroy there is nothing to register, so nothing is added to parentView.
        if (allianceNativeFeedAdData == null) {
            Log.e(TAG, "prepare: native ad data is null");
            return;
        }
        // An empty container that is MATCH_PARENT in both directions; it is handed to the SDK as
        // the ad view and then added to parentView.
        FrameLayout containView = new FrameLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        containView.setLayoutParams(layoutParams);

        // The SDK reports exposure and clicks on the registered views through this listener, and
        // they are forwarded as impression and click notifications.
        allianceNativeFeedAdData.registerPACAViews((Activity) context, containView, clickViewList, new NMNativeADEventListener() {
            @Override
            public void onAdExposed() {
                Log.i(TAG, "onAdExposed: ");
                notifyAdImpression();
            }

            @Override
            public void onAdClicked() {
                Log.i(TAG, "onAdClicked: ");
                notifyAdClicked();
            }
        });

        ((ViewGroup) parentView).addView(containView);
    }


    /**
     * Asks the SDK for a player on every call and attaches the shared video listener; returns null
     * when the data is destroyed or the SDK gives no player.
     */
    @Override
    public View getAdMediaView(Object... args) {
        if (allianceNativeFeedAdData != null) {
            //如果需要添加视频可通过该方法获取视频播放器，并setNMApAdNativeVideoviewListener监听所需事件回调
            NMPlayerView videoView = allianceNativeFeedAdData.getNmApAdVideo(context);
            if (videoView != null) {
                videoView.setNMApAdNativeVideoviewListener(videoViewListener);
            }
            return videoView;
        }
        return null;
    }

    /**
     * The logo bitmap comes from the SDK using the stored context; it is null after destroy.
     */
    @Override
    public Bitmap getAdLogo() {
        if (allianceNativeFeedAdData != null) {
            return allianceNativeFeedAdData.getLogoBitmap(context);
        }
        return null;
    }
}
