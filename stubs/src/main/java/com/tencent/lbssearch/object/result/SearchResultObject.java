// Stand-in for the Tencent LBS place search, which no registry serves: it searches the small list in com.tencent.map.geolocation.Places.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SearchResultObject extends BaseObject {
    public List<SearchResultData> data = new ArrayList<>();

    public static class SearchResultData {
        public String title;
        public String address;
        public LatLng latLng;
    }
}
