// Stand-in for an obfuscated utilcode (com.blankj:utilcodex) name the app imports; hands on to the served utilcodex.
// k0_2 = the activity-lifecycle tracker of utilcode; g is its instance and b its list of h0_2.b_2 listeners.
// A listener added to b is registered with AppUtils' app-status tracking.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class k0_2 {
    public static final k0_2 g = new k0_2();

    public final List<h0_2.b_2> b = new ArrayList<h0_2.b_2>() {
        @Override
        public boolean add(h0_2.b_2 listener) {
            AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
                @Override
                public void onForeground(Activity activity) { listener.a(activity); }

                @Override
                public void onBackground(Activity activity) { listener.onBackground(); }
            });
            return super.add(listener);
        }
    };
}
