// Stand-in for the Alipay SDK, which no registry serves: every payment and auth answers 6001 (cancelled), never paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /** Answers that the user cancelled the authorisation. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", PayTask.RESULT_CANCELLED);
        result.put("result", "");
        result.put("memo", "Alipay is not available in this build");
        return result;
    }
}
