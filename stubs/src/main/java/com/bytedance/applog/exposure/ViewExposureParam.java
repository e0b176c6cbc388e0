// Stand-in for the Rangers AppLog SDK, which no registry serves.
package com.bytedance.applog.exposure;

import java.util.Map;

public class ViewExposureParam {
    public final Map<String, Object> params;

    public ViewExposureParam(Map<String, Object> params) {
        this.params = params;
    }
}
