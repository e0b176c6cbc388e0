// Stand-in for the Tencent location SDK, which no registry serves: the location is a place from Places, picked by the system property "stubs.location".
package com.tencent.map.geolocation;

import java.util.Arrays;
import java.util.List;

/**
 * The places the location and search stand-ins know. The system property "stubs.location" names the
 * place the device is at (its name, or "lat,lng" for a point with the nearest place's region);
 * unset, it is the first one. A place the server stand-in also holds (seed/areas.json) goes by the names and
 * ids it has there, so the app finds the located province and city in the server's area lists (the app takes
 * the city's and province's ids from the district's code: 110101 gives 110100 and 110000).
 */
public final class Places {
    public static final String LOCATION_PROPERTY = "stubs.location";

    public static final List<TencentLocation> ALL = Arrays.asList(
            new TencentLocation("天安门", 39.9087, 116.3975, "北京", "北京市", "东城区", "110101"),
            new TencentLocation("三里屯", 39.9365, 116.4551, "北京", "北京市", "朝阳区", "110105"),
            new TencentLocation("北京南站", 39.8652, 116.3786, "北京", "北京市", "丰台区", "110106"),
            new TencentLocation("外滩", 31.2400, 121.4900, "上海市", "上海市", "黄浦区", "310101"),
            new TencentLocation("陆家嘴", 31.2397, 121.4998, "上海市", "上海市", "浦东新区", "310115"),
            new TencentLocation("广州塔", 23.1064, 113.3245, "广东", "广州市", "海珠区", "440105"),
            new TencentLocation("天河体育中心", 23.1376, 113.3260, "广东", "广州市", "天河区", "440106"),
            new TencentLocation("白云山", 23.1840, 113.2990, "广东", "广州市", "白云区", "440111"),
            new TencentLocation("深圳湾公园", 22.5150, 113.9470, "广东", "深圳市", "南山区", "440305"),
            new TencentLocation("宝安国际机场", 22.6393, 113.8107, "广东", "深圳市", "宝安区", "440306"),
            new TencentLocation("西湖", 30.2421, 120.1487, "浙江省", "杭州市", "西湖区", "330106"),
            new TencentLocation("春熙路", 30.6575, 104.0806, "四川省", "成都市", "锦江区", "510104"));

    private Places() {
    }

    public static TencentLocation current() {
        String chosen = System.getProperty(LOCATION_PROPERTY, "").trim();
        if (chosen.isEmpty()) return ALL.get(0);
        for (TencentLocation p : ALL) {
            if (p.getName().equals(chosen)) return p;
        }
        String[] parts = chosen.split(",");
        if (parts.length == 2) {
            try {
                double lat = Double.parseDouble(parts[0].trim());
                double lng = Double.parseDouble(parts[1].trim());
                TencentLocation near = nearest(lat, lng);
                return new TencentLocation(near.getName(), lat, lng, near.getProvince(), near.getCity(), near.getDistrict(), near.getCityCode());
            } catch (NumberFormatException ignored) {
            }
        }
        return ALL.get(0);
    }

    public static TencentLocation nearest(double lat, double lng) {
        TencentLocation best = ALL.get(0);
        for (TencentLocation p : ALL) {
            if (TencentLocationUtils.distanceBetween(lat, lng, p.getLatitude(), p.getLongitude())
                    < TencentLocationUtils.distanceBetween(lat, lng, best.getLatitude(), best.getLongitude())) {
                best = p;
            }
        }
        return best;
    }
}
