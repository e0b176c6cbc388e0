// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// m_2 = ImageUtils.isImage.
package com.blankj.utilcode.util;

public final class m_2 {
    public static boolean a(String filePath) { return ImageUtils.isImage(filePath); }
}
