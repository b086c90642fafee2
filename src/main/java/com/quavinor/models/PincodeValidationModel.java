/*
 * Maps the reply to a pincode check. The result sits under the data key as a Data holding the
 * city's id and name, the area name and the state name, which have no setters and stay as Gson
 * filled them.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of the pincode check: the city and area the pincode belongs to.
 */
public class PincodeValidationModel extends BaseResponse<PincodeValidationModel> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * A primitive int, so a missing cityId reads as 0 rather than null.
         */
        @SerializedName("cityId")
        @Expose
        private int cityId;
        @SerializedName("cityName")
        @Expose
        private String cityName;
        @SerializedName("cityAreaName")
        @Expose
        private String cityAreaName;
        @SerializedName("stateName")
        @Expose
        private String stateName;

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityAreaName() {
            return cityAreaName;
        }

        public String getStateName() {
            return stateName;
        }
    }
}
