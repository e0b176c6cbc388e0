// Stand-in for the Pangle content/short-drama SDK (DPSdk), which no registry serves: it never starts, so no widget or card is made.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener extends DPListenerBase {
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    public void onDPSeekTo(int index, long to) {
    }

    public void onDurationChange(long duration) {
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {
    }

    public interface Callback {
        void onDramaRewardArrived();
    }
}
