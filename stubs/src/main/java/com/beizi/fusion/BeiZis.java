// Stand-in for the Beizi ad SDK, which no registry serves: a load answers "no ad".
package com.beizi.fusion;

public class BeiZis {
    public static String getSdkVersion() {
        return "stand-in";
    }
}
