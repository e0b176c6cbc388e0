/*
 * Starts the YouTui ad SDK at most once per process, with debug off, and supplies the network name
 * and SDK version that the adapters report.
 */
package com.zendelia.module.ad.adn;

import android.content.Context;

import com.alliance.ssp.ad.api.SAAllianceAdInitParams;
import com.alliance.ssp.ad.api.SAAllianceAdSdk;

public class YtCommon {

    private static boolean hasInit;

    public static String getYouTuiName(){
        return "YouTui";
    }

    public static String getYouTuiSdkVersion(){ return SAAllianceAdSdk.getYouTuiADNSDKVersion();}

    /**
     * Later calls return early even when they pass another appId, and an init that throws leaves
     * hasInit false.
     */
    public static synchronized void initYouTuiADN(final Context context, final String appId) {
        if(hasInit){
            return;
        }
        SAAllianceAdInitParams initParams = new SAAllianceAdInitParams.Builder()
                .setDebug(false)
                .build();
        SAAllianceAdSdk.init(appId, context, initParams);
        hasInit = true;
    }
}
