// Stand-in for the Beizi ad SDK, which no registry serves: a load answers "no ad".
package com.beizi.fusion;

import android.content.Context;

public class BeiZis {
    /** Nothing to start in the stand-in. */
    public static void init(Context context, String appId) {
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}
