/*
 * Wraps an SDK express feed ad, whose view the SDK renders itself, as a mediation native ad. The
 * constructor connects the SDK's interaction and video callbacks to the base class notify methods,
 * then calls render(). When rendering succeeds, the callback stores the rendered view, and
 * getAdMediaView returns it. Rendering finishes by callback, so getAdMediaView returns null until
 * onRenderSuccess has run, and also after a render failure, which is only logged. destroy releases
 * the SDK ad.
 */
package com.zendelia.module.ad.adn;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener;
import com.alliance.ssp.ad.api.expressfeed.SAExpressFeedAdVideoListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

public class YtFeedExpressAd extends CustomNativeAd {
    private SAExpressFeedAd expressFeedAd;
    /**
     * Set only in onRenderSuccess, so it stays null if rendering fails or has not finished yet.
     */
    private View expressView;
    private static final String TAG="YtFeedExpressAd";


    /**
     * Registers both listeners before calling render(), so the render result and video callbacks
     * already have a receiver when they fire.
     */
    public YtFeedExpressAd(Context context, final SAExpressFeedAd expressFeedAd) {
        this.expressFeedAd = expressFeedAd;
        this.expressFeedAd.setExpressFeedAdInteractionListener(new SAExpressFeedAdInteractionListener() {
            @Override
            public void onAdClick() {
                notifyAdClicked();
            }

            @Override
            public void onAdShow() {
                notifyAdImpression();
            }

            @Override
            public void onAdClose() {
                // Closing the ad is reported to the mediation layer as a dislike click.
                notifyAdDislikeClick();
            }

            @Override
            public void onRenderSuccess(View view) {
                // 只有成功获取渲染后的View才能设置进去
                expressView = view;
            }

            @Override
            public void onRenderFail(int code, String msg) {
                Log.e(TAG, "onRenderFail: code = " + code + ", msg = " + msg);
            }
        });
        this.expressFeedAd.setExpressFeedAdVideoListener(new SAExpressFeedAdVideoListener() {
            @Override
            public void onVideoLoad() {

            }

            @Override
            public void onVideoStartPlay() {
                notifyAdVideoStart();
            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoResume() {

            }

            @Override
            public void onVideoComplete() {
                notifyAdVideoEnd();
            }

            @Override
            public void onVideoError(int code, String msg) {
                Log.e(TAG, "onVideoError: code" + code + ", msg = " + msg);
                notifyAdVideoVideoPlayFail(String.valueOf(code), msg);
            }
        });
        this.expressFeedAd.render();

    }

    /**
     * The field is nulled after the SDK destroy, so calling destroy a second time skips the SDK
     * call.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (expressFeedAd != null) {
            expressFeedAd.destroy();
            expressFeedAd = null;
        }
    }

    /**
     * Returns the rendered template view, or null with an error log if render has not succeeded.
     */
    @Override
    public View getAdMediaView(Object... args) {
        if (expressView == null) {
            Log.e(TAG, "请检查是否正确调用render()，或load是否完成");
        }
        return expressView;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

}
