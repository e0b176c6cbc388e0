// Stand-in for the Tencent LBS place search, which no registry serves: it searches the small list in com.tencent.map.geolocation.Places.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class ExploreResultObject extends BaseObject {
    public List<ExploreResultData> data = new ArrayList<>();

    public static class ExploreResultData {
        public String title;
        public LatLng latLng;
        public double distance;
        public AdInfo ad_info;
    }

    public static class AdInfo {
        public String adcode;
        public String province;
        public String city;
        public String district;
    }
}
