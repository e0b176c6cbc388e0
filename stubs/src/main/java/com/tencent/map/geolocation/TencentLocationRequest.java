// Stand-in for the Tencent location SDK, which no registry serves: the location is a place from Places, picked by the system property "stubs.location".
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private boolean allowGPS = true;
    private boolean allowCache = true;
    private int locMode;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public boolean getAllowGPS() {
        return allowGPS;
    }

    public void setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
    }

    public boolean getAllowCache() {
        return allowCache;
    }

    public void setAllowCache(boolean allowCache) {
        this.allowCache = allowCache;
    }

    public int getLocMode() {
        return locMode;
    }

    public void setLocMode(int locMode) {
        this.locMode = locMode;
    }
}
