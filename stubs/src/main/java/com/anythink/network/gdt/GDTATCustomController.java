// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it shows no ad and answers every load with "no ad".
package com.anythink.network.gdt;

public class GDTATCustomController {
    public boolean isCanUseDeviceId() {
        return false;
    }

    public boolean getAgreePrivacyStrategy() {
        return false;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public boolean isCanUseMacAddress() {
        return false;
    }
}
