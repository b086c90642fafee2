package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reason the user can tick for a poor rating.
 */
public class WrongParameter {

    @SerializedName("parameterId")
    @Expose
    private Integer parameterId;
    @SerializedName("parameterName")
    @Expose
    private String parameterName;

    public Integer getParameterId() {
        return parameterId;
    }

    public String getParameterName() {
        return parameterName;
    }
}
