// Stand-in for Tencent's GDT (YLH) ad SDK, which no registry serves.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
