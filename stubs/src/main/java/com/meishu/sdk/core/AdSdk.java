// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.core;

public class AdSdk {
    public static String getVersionName() {
        return "stand-in";
    }
}
