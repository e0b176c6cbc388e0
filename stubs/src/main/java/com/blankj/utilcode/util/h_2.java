// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// h_2 = SizeUtils.px2dp.
package com.blankj.utilcode.util;

public final class h_2 {
    public static int c(float px) { return SizeUtils.px2dp(px); }

    public static int c(int px) { return SizeUtils.px2dp(px); }
}
