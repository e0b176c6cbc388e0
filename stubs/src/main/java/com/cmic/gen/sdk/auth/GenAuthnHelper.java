// Stand-in for the China Mobile auth library's GenAuthnHelper inside the one-key login SDK, which no registry serves:
// only its debug-log switch.
package com.cmic.gen.sdk.auth;

public class GenAuthnHelper {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
