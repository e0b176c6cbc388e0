// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// s_2 = NotificationUtils (a: notifications enabled; b: cancel all, as on logout).
package com.blankj.utilcode.util;

public final class s_2 {
    public static boolean a() { return NotificationUtils.areNotificationsEnabled(); }

    public static void b() { NotificationUtils.cancelAll(); }
}
