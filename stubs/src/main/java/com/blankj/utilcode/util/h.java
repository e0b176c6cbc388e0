// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// h = Utils.getApp.
package com.blankj.utilcode.util;

import android.app.Application;

public final class h {
    public static Application a() { return Utils.getApp(); }
}
