// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static ATPrivacyConfig privacyConfig;

    public static void init(Context context, String appId, String appKey) {
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }

    public static void integrationChecking(Context context) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void setATPrivacyConfig(ATPrivacyConfig config) {
        privacyConfig = config;
    }
}
