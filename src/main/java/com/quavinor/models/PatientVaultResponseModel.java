/*
 * Gson fills data with one PatientVaultModel per date, each holding that date's images. getData
 * returns null when the response has no data array.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * A patient's medical records, grouped by date.
 */
public class PatientVaultResponseModel extends BaseResponse<PatientVaultResponseModel> {

    @SerializedName("data")
    @Expose
    private List<PatientVaultModel> data;

    public List<PatientVaultModel> getData() {
        return data;
    }
}
