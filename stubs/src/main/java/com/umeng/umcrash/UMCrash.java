// Stand-in for the Umeng analytics SDK, which no registry serves: nothing is collected or sent.
package com.umeng.umcrash;

import android.os.Bundle;

public class UMCrash {
    public static void initConfig(Bundle options) {
    }
}
