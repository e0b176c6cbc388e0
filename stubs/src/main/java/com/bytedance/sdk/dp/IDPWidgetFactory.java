// Stand-in for the Pangle content/short-drama SDK (DPSdk), which no registry serves: it never starts, so no widget or card is made.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    void loadDramaCard(DPWidgetDramaCardParams params, long dramaId, Callback callback);

    interface Callback {
        default void onError(int code, String msg) {
        }

        void onSuccess(IDPElement element);
    }
}
