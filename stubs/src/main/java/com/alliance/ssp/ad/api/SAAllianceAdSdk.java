// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api;

import android.app.Activity;
import android.content.Context;

public class SAAllianceAdSdk {
    private static final SAAllianceAdSdk MANAGER = new SAAllianceAdSdk();

    public static void init(String appId, Context context, SAAllianceAdInitParams params) {
    }

    public static String getYouTuiADNSDKVersion() {
        return "stand-in";
    }

    public static SAAllianceAdSdk getSAAllianceAdManager() {
        return MANAGER;
    }

    public SAAllianceAd createSAAllianceAd(Activity activity) {
        return new SAAllianceAd();
    }
}
