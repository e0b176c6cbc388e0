// Stand-in for the China Mobile auth library inside the one-key login SDK, which no registry serves.
package com.cmic.gen.sdk.auth;

public class c_2 {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
