/*
 * Reads a serviceability check into the shared response envelope, with the per-pincode entries
 * nested under data.
 */
package com.quavinor.diagnostics.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * The answer to a lab-serviceability check: one entry for each pincode asked about.
 */
public class PincodeServiceModel extends BaseResponse<PincodeServiceModel> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("serviceability")
        @Expose
        private List<Serviceability> serviceability;

        /**
         * Serviceability equality rests on the pincode alone, so contains or indexOf can find one
         * pincode's result in this list.
         */
        public List<Serviceability> getServiceability() {
            return serviceability;
        }
    }
}
