/*
 * Holds this adapter's log tag and four static log methods keyed by a sub-tag, so callers can log
 * freely without producing output.
 */
package com.zendelia.module.ad.beizi.util;

public class LogUtil {
    public static final String TAG = "BeiZisAdapter";

    private static final boolean isDebug = false;

    // Logging is switched off: all methods are no-ops.
    public static void dd(String subTag, String msg) {
    }

    public static void d(String subTAG, String message) {
    }

    public static void e(String subTAG, String msg) {
    }

    public static void i(String subTAG, String msg) {
    }
}
