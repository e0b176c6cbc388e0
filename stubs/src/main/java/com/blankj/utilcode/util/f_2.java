// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// f_2 = CleanUtils.cleanCustomDir.
package com.blankj.utilcode.util;

public final class f_2 {
    public static boolean a(String dirPath) { return CleanUtils.cleanCustomDir(dirPath); }
}
