// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A loaded native ad; the stand-in never loads one. */
public interface SAAllianceNativeFeedAdData {
    String getTitle();

    String getDesc();

    List<String> getImgUrl();

    String getIconUrl();

    String getECPM();

    String getApkName();

    String getAppPublisher();

    String getPermissionUrl();

    String getPrivacyUrl();

    String getVersionName();

    Bitmap getLogoBitmap(Context context);

    NMPlayerView getNmApAdVideo(Context context);

    void registerPACAViews(Activity activity, ViewGroup container, List<View> clickViews, NMNativeADEventListener listener);

    void destroy();
}
