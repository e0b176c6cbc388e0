// Stand-in for the Pangle (CSJ) ad SDK, which no registry serves.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static class TTAdManager {
        public String getSDKVersion() {
            return "stand-in";
        }
    }
}
