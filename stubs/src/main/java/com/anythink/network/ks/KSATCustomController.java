// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.network.ks;

public class KSATCustomController {
    public boolean getCanReadICCID() {
        return false;
    }

    public boolean getCanReadMacAddress() {
        return false;
    }

    public boolean getCanReadNearbyWifiList() {
        return false;
    }
}
