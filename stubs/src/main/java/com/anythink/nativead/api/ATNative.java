// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATStandIn;

import java.util.Map;

/** Never has an ad: makeAdRequest() reports a failed load and getNativeAd() gives null. */
public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        final ATNativeNetworkListener l = listener;
        if (l != null) ATStandIn.post(() -> l.onNativeAdLoadFail(ATStandIn.noAd()));
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
