// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// b0_2 = SizeUtils (a: dp to px; c: px to dp).
package com.blankj.utilcode.util;

public final class b0_2 {
    public static int a(float dp) { return SizeUtils.dp2px(dp); }

    public static int c(float px) { return SizeUtils.px2dp(px); }
}
