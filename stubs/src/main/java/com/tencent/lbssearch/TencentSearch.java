// Stand-in for the Tencent LBS place search, which no registry serves: it searches the small list in com.tencent.map.geolocation.Places.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.ExploreParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.ExploreResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.Places;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Collections;

/** Searches Places; answers come on the main thread, as the SDK's do. */
public class TencentSearch {
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    /**
     * Places whose name, district or city holds the keyword, or whose city and district the keyword names (an
     * area name such as "北京北京市东城区"), those in the region's city first.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseObject> void search(SearchParam param, HttpResponseListener<T> listener) {
        SearchResultObject inCity = new SearchResultObject();
        SearchResultObject elsewhere = new SearchResultObject();
        String city = param.region != null ? param.region.city : null;
        for (TencentLocation p : Places.ALL) {
            String text = p.getName() + p.getProvince() + p.getCity() + p.getDistrict();
            if (param.keyword == null || !(text.contains(param.keyword) || param.keyword.contains(p.getCity() + p.getDistrict()))) continue;
            SearchResultObject.SearchResultData d = new SearchResultObject.SearchResultData();
            d.title = p.getName();
            d.address = p.getProvince() + p.getCity() + p.getDistrict();
            d.latLng = new LatLng(p.getLatitude(), p.getLongitude());
            boolean sameCity = city == null || city.isEmpty() || p.getCity().contains(city) || city.contains(p.getCity());
            (sameCity ? inCity : elsewhere).data.add(d);
        }
        if (inCity.data.isEmpty() && param.region != null && param.region.autoExtend) inCity.data.addAll(elsewhere.data);
        main.post(() -> listener.onSuccess(0, (T) inCity));
    }

    /** Places within the radius of the point, nearest first. */
    @SuppressWarnings("unchecked")
    public <T extends BaseObject> void explore(ExploreParam param, HttpResponseListener<T> listener) {
        ExploreResultObject result = new ExploreResultObject();
        LatLng c = param.nearby.point;
        for (TencentLocation p : Places.ALL) {
            double m = TencentLocationUtils.distanceBetween(c.latitude, c.longitude, p.getLatitude(), p.getLongitude());
            if (m > param.nearby.radius) continue;
            ExploreResultObject.ExploreResultData d = new ExploreResultObject.ExploreResultData();
            d.title = p.getName();
            d.latLng = new LatLng(p.getLatitude(), p.getLongitude());
            d.distance = m;
            d.ad_info = new ExploreResultObject.AdInfo();
            d.ad_info.adcode = p.getCityCode();
            d.ad_info.province = p.getProvince();
            d.ad_info.city = p.getCity();
            d.ad_info.district = p.getDistrict();
            result.data.add(d);
        }
        Collections.sort(result.data, (a, b) -> Double.compare(a.distance, b.distance));
        main.post(() -> listener.onSuccess(0, (T) result));
    }
}
