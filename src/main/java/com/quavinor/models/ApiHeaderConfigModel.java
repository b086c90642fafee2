package com.quavinor.models;

/**
 * The values the app sends as headers with every API request: the selected city and the promotion
 * code when there are such, and the device and app version always.
 */
public class ApiHeaderConfigModel {

    private final String cityId;
    private final String promo_code;
    private final String osVersion;
    private final String manufacturer;
    private final String platform;
    private final String appVersion;

    public ApiHeaderConfigModel(String cityId, String promo_code, String osVersion, String manufacturer,
                                String platform, String appVersion) {
        this.cityId = cityId;
        this.promo_code = promo_code;
        this.osVersion = osVersion;
        this.manufacturer = manufacturer;
        this.platform = platform;
        this.appVersion = appVersion;
    }

    public String getCityId() {
        return cityId;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
