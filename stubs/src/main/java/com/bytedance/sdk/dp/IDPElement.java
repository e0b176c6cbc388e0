// Stand-in for the Pangle content/short-drama SDK (DPSdk), which no registry serves: it never starts, so no widget or card is made.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void start();

    void pause();

    void stop();

    void setMute(boolean mute);

    boolean isPlaying();

    void reportShow();

    void destroy();
}
