// Stand-in for the Beizi ad SDK, which no registry serves: a load answers "no ad".
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Never has an ad: loadAd reports a failure on the main thread. */
public class NativeAd {
    private NativeAdListener listener;

    public NativeAd(Context context, String unitId, NativeAdListener listener, long timeout, int templateType) {
        this.listener = listener;
    }

    public void loadAd(float width, float height) {
        final NativeAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdFailed(-1));
    }

    public int getECPM() {
        return -1;
    }

    public void destroy() {
        listener = null;
    }
}
