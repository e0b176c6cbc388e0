// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// q_2 = LogUtils, as its callers use it (k: debug log of tag/message, i: info, t: error).
package com.blankj.utilcode.util;

public final class q_2 {
    public static void k(Object... contents) { LogUtils.d(contents); }

    public static void i(Object... contents) { LogUtils.i(contents); }

    public static void t(Object... contents) { LogUtils.e(contents); }
}
