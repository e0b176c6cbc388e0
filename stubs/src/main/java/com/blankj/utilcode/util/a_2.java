// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// a_2 = ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class a_2 {
    public static Activity p() { return ActivityUtils.getTopActivity(); }

    /** Closes the open activities of that class (LoginActivity closes the bind page a WeChat login opened). */
    public static void c(Class<? extends Activity> clz) { ActivityUtils.finishActivity(clz); }

    /** Class name of the launcher activity of this app. */
    public static String j() { return ActivityUtils.getLauncherActivity(); }

    public static void u(Utils.ActivityLifecycleCallbacks callbacks) { ActivityUtils.removeActivityLifecycleCallbacks(callbacks); }
}
