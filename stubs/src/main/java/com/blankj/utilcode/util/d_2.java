// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// d_2 = AppUtils.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class d_2 {
    public static String a() { return AppUtils.getAppPackageName(); }

    public static int b() { return AppUtils.getAppVersionCode(); }

    public static String d() { return AppUtils.getAppVersionName(); }

    /** Opens the system settings page of this app. */
    public static void g() { AppUtils.launchAppDetailsSettings(); }

    public static void k(boolean killProcess) { AppUtils.relaunchApp(killProcess); }

    public static void i(h0_2.c_2 listener) {
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) { listener.a(activity); }

            @Override
            public void onBackground(Activity activity) { listener.b(activity); }
        });
    }
}
