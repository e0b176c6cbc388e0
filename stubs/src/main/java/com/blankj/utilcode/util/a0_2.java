// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// a0_2 = ScreenUtils.getScreenWidth (c) and BarUtils.getStatusBarHeight (d), as the callers use them.
package com.blankj.utilcode.util;

public final class a0_2 {
    public static int c() { return ScreenUtils.getScreenWidth(); }

    public static int d() { return BarUtils.getStatusBarHeight(); }
}
