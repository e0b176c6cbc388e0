// Stand-in for the Tencent LBS place search, which no registry serves: it searches the small list in com.tencent.map.geolocation.Places.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {
    public final String keyword;
    public final Region region;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    /** Search inside a city; with autoExtend the search goes on outside it when the city has no match. */
    public static class Region {
        public final String city;
        public boolean autoExtend = true;

        public Region(String city) {
            this.city = city;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }

    public static class Nearby {
        public final LatLng point;
        public final int radius;

        public Nearby(LatLng point, int radius) {
            this.point = point;
            this.radius = radius;
        }
    }
}
