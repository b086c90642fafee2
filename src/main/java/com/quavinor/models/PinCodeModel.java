/*
 * Maps one pin code record from the JSON keys "id", "pincode" and "cityid". The accessors only
 * copy values, and compareTo treats every record as equal.
 */
package com.quavinor.models;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

public class PinCodeModel extends BaseResponse<PinCodeModel> {
    @SerializedName("id")
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCityId(String cityid) {
        this.cityid = cityid;
    }

    public String getCityId() {
        return cityid;
    }

    public void setPinCode(String pincode) {
        this.pincode = pincode;
    }

    public String getPincode() {
        return pincode;
    }

    /**
     * These fields are declared after the accessors, which changes nothing for Gson. Note that the
     * setter is setPinCode while the getter is getPincode.
     */
    @SerializedName("cityid")
    private String cityid;
    @SerializedName("pincode")
    private String pincode;

    @Override
    public int compareTo(PinCodeModel pinCodeModel) {
        return 0;
    }

    @Override
    public String getCompareField() {
        return null;
    }
}
