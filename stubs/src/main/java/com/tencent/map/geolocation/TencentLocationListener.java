// Stand-in for the Tencent location SDK, which no registry serves: the location is a place from Places, picked by the system property "stubs.location".
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
