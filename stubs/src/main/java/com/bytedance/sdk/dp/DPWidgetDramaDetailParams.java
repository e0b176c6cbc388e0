// Stand-in for the Pangle content/short-drama SDK (DPSdk), which no registry serves: it never starts, so no widget or card is made.
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams id(long id) {
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        return this;
    }

    public DPWidgetDramaDetailParams currentDuration(int duration) {
        return this;
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        return this;
    }
}
