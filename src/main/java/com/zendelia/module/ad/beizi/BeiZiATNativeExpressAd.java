/*
 * Wraps a BeiZi NativeAd and the ready express view it produced as an AnyThink native express ad,
 * so the mediation layer shows the view returned by getAdMediaView as is. destroy releases the SDK
 * ad, and onAdClose detaches the view from its parent.
 */
package com.zendelia.module.ad.beizi;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.beizi.fusion.NativeAd;

public class BeiZiATNativeExpressAd extends CustomNativeAd {

    private NativeAd nativeAd;
    private View mExpressView;

    public BeiZiATNativeExpressAd(NativeAd nativeAd, View expressView) {
        this.nativeAd = nativeAd;
        this.mExpressView = expressView;

    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    /**
     * 释放广告对象
     */
    @Override
    public void destroy() {
        super.destroy();
        // The field is cleared after the SDK destroy, so repeated calls skip it.
        if (nativeAd != null) {
            nativeAd.destroy(); //销毁广告
            nativeAd = null;
        }
    }

    @Override
    public View getAdMediaView(Object... object) {
        return mExpressView;
    }

    /**
     * 广告关闭时，将广告视图从父布局中移除
     */
    public void onAdClose() {
        try {
            if (mExpressView != null) {
                ViewParent parent = mExpressView.getParent();
                // The instanceof check also fails for null, and only a ViewGroup parent can remove
                // the child; any exception is printed and ignored.
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(mExpressView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
