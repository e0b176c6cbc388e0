// Stand-in for the Beizi ad SDK, which no registry serves: a load answers "no ad".
package com.beizi.fusion;

import android.view.View;

public interface NativeAdListener {
    void onAdLoaded(View view);

    void onAdShown();

    void onAdFailed(int code);

    void onAdClosed();

    void onAdClosed(View view);

    void onAdClick();
}
