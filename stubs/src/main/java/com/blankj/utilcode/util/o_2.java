// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// o_2 = JsonUtils.getString.
package com.blankj.utilcode.util;

public final class o_2 {
    public static String c(String json, String key) { return JsonUtils.getString(json, key); }
}
