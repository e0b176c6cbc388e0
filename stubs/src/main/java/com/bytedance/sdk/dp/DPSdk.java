// Stand-in for the Pangle content/short-drama SDK (DPSdk), which no registry serves: it never starts, so no widget or card is made.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
            return null;
        }

        @Override
        public void loadDramaCard(DPWidgetDramaCardParams params, long dramaId, Callback callback) {
            if (callback != null) callback.onError(-1, "the content SDK is not available in this build");
        }
    };

    /** The SDK is never started here, so callers show their "not loaded" state. */
    public static boolean isStartSuccess() {
        return false;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
