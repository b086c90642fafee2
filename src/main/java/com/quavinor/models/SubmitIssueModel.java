package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of submitting an issue or feedback: the message to show.
 */
public class SubmitIssueModel extends BaseResponse<SubmitIssueModel> {

    @SerializedName("data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }
}
