package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the rule engine: the device and the user.
 */
public class RuleEngineRequest {

    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("userId")
    @Expose
    private String userId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
