// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// i_2 = DeviceUtils.isEmulator.
package com.blankj.utilcode.util;

public final class i_2 {
    public static Boolean a() { return DeviceUtils.isEmulator(); }
}
