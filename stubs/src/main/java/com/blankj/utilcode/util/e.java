// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// e = BarUtils + LogUtils, as its callers use it.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class e {
    /** Status bar height in px. */
    public static int e() { return BarUtils.getStatusBarHeight(); }

    public static void f(Activity activity, int color) { BarUtils.setStatusBarColor(activity, color); }

    /** Dark status bar icons when light is true. */
    public static void h(Activity activity, boolean light) { BarUtils.setStatusBarLightMode(activity, light); }

    public static void k(Object... contents) { LogUtils.d(contents); }

    public static void s(Object... contents) { LogUtils.e(contents); }
}
