package com.zendelia.module.ad.beizi;

import android.content.Context;

import com.beizi.fusion.BeiZis;

/** Starts the BeiZi SDK once per process for the TopOn BeiZi adapters; later calls return at once. */
public class BeiZiATInitManager {
    private static final BeiZiATInitManager INSTANCE = new BeiZiATInitManager();
    private boolean hasInit;

    public static BeiZiATInitManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initSDK(Context context, String appId) {
        if (hasInit) {
            return;
        }
        BeiZis.init(context, appId);
        hasInit = true;
    }
}
