package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.Map;

/**
 * Response of the rule engine: the experiments the user is in, among other keys.
 */
public class RuleEngineModel extends BaseResponse<RuleEngineModel> {

    @SerializedName("data")
    @Expose
    private Map<String,Object> data;

    public Map<String,Object> getData() {
        return data;
    }
}
