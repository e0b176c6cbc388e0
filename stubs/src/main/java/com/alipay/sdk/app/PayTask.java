// Stand-in for the Alipay SDK, which no registry serves: every payment and auth answers 6001 (cancelled), never paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String RESULT_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Blocks like the SDK's call; answers that the user cancelled, so nothing counts as paid. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_CANCELLED);
        result.put("result", "");
        result.put("memo", "Alipay is not available in this build");
        return result;
    }
}
