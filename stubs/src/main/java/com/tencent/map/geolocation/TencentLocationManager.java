// Stand-in for the Tencent location SDK, which no registry serves: the location is a place from Places, picked by the system property "stubs.location".
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Answers each request once with Places.current(), on the given looper (the main one when null). */
public class TencentLocationManager {
    private static final TencentLocationManager INSTANCE = new TencentLocationManager();
    private static boolean userAgreePrivacy;

    public static TencentLocationManager getInstance(Context context) {
        return INSTANCE;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        final TencentLocation location = Places.current();
        new Handler(looper != null ? looper : Looper.getMainLooper())
                .post(() -> listener.onLocationChanged(location, TencentLocation.ERROR_OK, "OK"));
        return 0;
    }
}
