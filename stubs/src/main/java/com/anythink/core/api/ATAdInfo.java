// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.core.api;

public class ATAdInfo {
    private final double ecpm;
    private final int networkFirmId;
    private final String networkPlacementId;

    public ATAdInfo(double ecpm, int networkFirmId, String networkPlacementId) {
        this.ecpm = ecpm;
        this.networkFirmId = networkFirmId;
        this.networkPlacementId = networkPlacementId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    @Override
    public String toString() {
        return "{\"ecpm\":" + ecpm + ",\"network_firm_id\":" + networkFirmId + ",\"network_placement_id\":\"" + networkPlacementId + "\"}";
    }
}
