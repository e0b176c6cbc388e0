// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// f0_2 = TimeUtils.
package com.blankj.utilcode.util;

import java.text.DateFormat;

public final class f0_2 {
    public static String b() { return TimeUtils.getNowString(); }

    public static DateFormat c(String pattern) { return TimeUtils.getSafeDateFormat(pattern); }

    public static boolean f(String time) { return TimeUtils.isToday(time); }

    public static long i(String time, DateFormat format) { return TimeUtils.string2Millis(time, format); }
}
