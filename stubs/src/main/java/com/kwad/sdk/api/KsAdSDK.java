// Stand-in for the Kuaishou ad SDK, which no registry serves.
package com.kwad.sdk.api;

public class KsAdSDK {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
