// Stand-in for the Pangle (CSJ) ad SDK, which no registry serves.
package com.bytedance.sdk.openadsdk;

/** The app's answers to the SDK's privacy questions; the defaults allow nothing. */
public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return false;
    }

    public boolean alist() {
        return false;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public boolean isCanUseWifiState() {
        return false;
    }

    public boolean isCanUseWriteExternal() {
        return false;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public boolean isCanUsePermissionRecordAudio() {
        return false;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }
}
