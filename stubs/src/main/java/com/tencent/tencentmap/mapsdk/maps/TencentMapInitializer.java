// Stand-in for the Tencent map SDK, which no registry serves: a blank view whose map only remembers its camera and markers.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
