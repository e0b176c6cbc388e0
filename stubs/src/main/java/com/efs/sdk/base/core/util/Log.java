// Stand-in for the Umeng APM base library, which no registry serves.
package com.efs.sdk.base.core.util;

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
