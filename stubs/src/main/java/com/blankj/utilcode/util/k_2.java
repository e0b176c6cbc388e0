// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// k_2 = FileUtils (f: delete a path or file, k/l: length in bytes of a file or folder).
package com.blankj.utilcode.util;

import java.io.File;

public final class k_2 {
    public static boolean f(String filePath) { return FileUtils.delete(filePath); }

    public static boolean f(File file) { return FileUtils.delete(file); }

    public static long k(File file) { return FileUtils.getLength(file); }

    public static long l(String filePath) { return FileUtils.getLength(filePath); }
}
