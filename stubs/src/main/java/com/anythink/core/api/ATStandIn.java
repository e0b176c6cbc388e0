// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Shared by the stand-in classes: callbacks run later on the main thread, as the SDK's do. */
public final class ATStandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ATStandIn() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static AdError noAd() {
        return new AdError("-1", "no ad: the ad SDK is not available in this build");
    }
}
