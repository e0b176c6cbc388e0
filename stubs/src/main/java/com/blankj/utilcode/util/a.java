// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// a = AppUtils.exitApp / ActivityUtils.getTopActivity, as its callers use it.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class a {
    public static void e() { AppUtils.exitApp(); }

    public static Activity o() { return ActivityUtils.getTopActivity(); }
}
