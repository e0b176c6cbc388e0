// Stand-in for the China Telecom auth helper, which no registry serves.
package com.sdk.base.module.manager;

public class SDKManager {
    private static boolean debug;

    public static void setDebug(boolean enable) {
        debug = enable;
    }
}
