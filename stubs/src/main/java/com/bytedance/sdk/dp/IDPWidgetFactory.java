// Stand-in for the Pangle content/short-drama SDK (DPSdk), which no registry serves: it never starts, so no widget or card is made.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    void loadDramaCard(DPWidgetDramaCardParams params, long dramaId, Callback callback);

    // playlet: the feed widgets; the SDK never starts here, so none is made.
    default IDPWidget createDrawWidget(DPWidgetDrawParams params) {
        return null;
    }

    default IDPWidget createStaggeredGrid(DPWidgetGridParams params) {
        return null;
    }

    default IDPWidget createGrid(DPWidgetGridParams params) {
        return null;
    }

    interface Callback {
        default void onError(int code, String msg) {
        }

        void onSuccess(IDPElement element);
    }
}
