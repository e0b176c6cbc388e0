// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// c0_2 = day helpers (a: the format of the stored day, utilcode's default that TimeUtils.isToday reads too; d: start of today in ms).
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class c0_2 {
    public static SimpleDateFormat a() { return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"); }

    public static long d() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
