package mediation;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;

import java.util.Map;

/**
 * Starts the Meishu SDK for the TopOn custom adapters before they load. The Meishu SDK here is a
 * stand-in with nothing to start, so init answers success and the adapter's load then reports "no ad".
 */
public final class MsInitHelper {
    private MsInitHelper() {
    }

    public static void init(Context context, Map<String, Object> serverExtra, MediationInitCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
