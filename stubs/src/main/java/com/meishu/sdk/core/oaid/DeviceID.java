// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.core.oaid;

import android.os.Build;

public class DeviceID {
    /** An id made from the build's fixed fields: the same on every run of one device model and build. */
    public static String getPseudoID() {
        return Build.BRAND + "/" + Build.MODEL + "/" + Build.FINGERPRINT;
    }

    /** No DRM id can be read here. */
    public static String getWidevineID() {
        return "";
    }
}
