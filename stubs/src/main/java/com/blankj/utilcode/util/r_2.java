// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports.
// r_2.b(activity) is called once, when the app comes back to the foreground; nothing at that call
// site tells which utilcode call it was, so it does nothing here.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class r_2 {
    public static void b(Activity activity) { }
}
