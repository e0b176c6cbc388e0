// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// w_2 = ResourceUtils.readAssets2String.
package com.blankj.utilcode.util;

public final class w_2 {
    public static String a(String assetsFilePath) { return ResourceUtils.readAssets2String(assetsFilePath); }
}
