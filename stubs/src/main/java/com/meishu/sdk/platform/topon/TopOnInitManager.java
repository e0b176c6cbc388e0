// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.platform.topon;

public class TopOnInitManager {
    private static final TopOnInitManager INSTANCE = new TopOnInitManager();

    public static TopOnInitManager getInstance() {
        return INSTANCE;
    }

    public String getNetworkName() {
        return "Meishu";
    }
}
