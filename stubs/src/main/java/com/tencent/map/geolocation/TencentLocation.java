// Stand-in for the Tencent location SDK, which no registry serves: the location is a place from Places, picked by the system property "stubs.location".
package com.tencent.map.geolocation;

/**
 * A plain value class whose fields Places fills through its public constructor, unlike the Tencent
 * location SDK, where TencentLocation is an interface that the SDK implements.
 */
public class TencentLocation {
    public static final int ERROR_OK = 0;

    private final String name;
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String cityCode;

    public TencentLocation(String name, double latitude, double longitude, String province, String city, String district, String cityCode) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.cityCode = cityCode;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** The district's 6-digit administrative code. */
    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String toString() {
        return "TencentLocation{" + name + ", " + latitude + "," + longitude + ", " + province + city + district + ", " + cityCode + "}";
    }
}
