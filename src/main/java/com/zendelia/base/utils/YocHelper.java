/*
 * Exposes a set of native methods through one shared INSTANCE; the private constructor allows no
 * other instance. The static block loads the YocHelper library when the class is first
 * initialised, so if the library cannot be loaded, class initialisation fails. @Keep keeps code
 * shrinking from removing the class.
 */
package com.zendelia.base.utils;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Entry points implemented in the native YocHelper library.
 */
@Keep
@StabilityInferred(parameters = 1)
public final class YocHelper {

    private YocHelper(
    ) {

    }

    static {
        System.loadLibrary("YocHelper");
    }

    public static final int $stable = 0;

    public static final YocHelper INSTANCE = new YocHelper();

    public final native int lp091();
    public final native int lk3();
    public final native int xl0p();
    public final native int uv();
    public final native int plda();
    public final native String sg1(String url, String method, String name);
    public final native String eg1(String androidId, String adherent);
    public final native int fd2();

}
