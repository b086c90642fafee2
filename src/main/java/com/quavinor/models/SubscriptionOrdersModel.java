/*
 * Wraps the reply's "data" array, each entry parsed into an OrderDetailsModel; getData() returns
 * null, not an empty list, when the key is missing.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * A page of the user's subscription orders.
 */
public class SubscriptionOrdersModel extends BaseResponse<SubscriptionOrdersModel> {

    @SerializedName("data")
    @Expose
    private List<OrderDetailsModel> data;

    public List<OrderDetailsModel> getData() {
        return data;
    }
}
