// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// l_2 = GsonUtils.toJson.
package com.blankj.utilcode.util;

public final class l_2 {
    public static String i(Object object) { return GsonUtils.toJson(object); }
}
