// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// h0_2 = Utils (the application) and its two app-status listener types as the callers implement them.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;

public final class h0_2 {
    public static Application a() { return Utils.getApp(); }

    /** Told when the app comes to the foreground (a) or goes to the background; registered through k0_2.g.b. */
    public interface b_2 {
        void a(Activity activity);

        void onBackground();
    }

    /** Foreground (a) / background (b) listener; registered through d_2.i. */
    public interface c_2 {
        void a(Activity activity);

        void b(Activity activity);
    }
}
