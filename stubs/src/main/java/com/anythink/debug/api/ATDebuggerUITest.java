// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.debug.api;

import android.content.Context;

public class ATDebuggerUITest {
    public static void showDebuggerUI(Context context) {
    }
}
