// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.core.ad;

import android.os.Handler;
import android.os.Looper;

import com.meishu.sdk.core.utils.AdErrorInfo;

/** Shared by the loaders: the "no ad" error, sent later on the main thread. */
public final class NoAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoAd() {
    }

    public interface ErrorSink {
        void onAdError(AdErrorInfo info);
    }

    public static void report(ErrorSink sink) {
        MAIN.post(() -> sink.onAdError(new AdErrorInfo(-1, "no ad: the ad SDK is not available in this build")));
    }
}
