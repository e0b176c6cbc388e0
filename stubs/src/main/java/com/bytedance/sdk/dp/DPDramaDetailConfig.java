// Stand-in for the Pangle content/short-drama SDK (DPSdk), which no registry serves: it never starts, so no widget or card is made.
package com.bytedance.sdk.dp;

public class DPDramaDetailConfig {
    public int freeSet;
    public int lockSet;

    public static DPDramaDetailConfig obtain(String source) {
        return new DPDramaDetailConfig();
    }

    public DPDramaDetailConfig bottomOffset(int offset) {
        return this;
    }

    public DPDramaDetailConfig infiniteScrollEnabled(boolean enabled) {
        return this;
    }

    public DPDramaDetailConfig hideMore(boolean hide) {
        return this;
    }

    public DPDramaDetailConfig hideLeftTopTips(boolean hide, android.view.View.OnClickListener listener) {
        return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener listener) {
        return this;
    }
}
