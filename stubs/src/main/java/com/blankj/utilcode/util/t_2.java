// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// t_2 = PermissionUtils.isGranted.
package com.blankj.utilcode.util;

public final class t_2 {
    public static boolean e(String... permissions) { return PermissionUtils.isGranted(permissions); }
}
