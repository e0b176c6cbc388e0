// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// u_2 = PhoneUtils.dial.
package com.blankj.utilcode.util;

public final class u_2 {
    public static void a(String phoneNumber) { PhoneUtils.dial(phoneNumber); }
}
