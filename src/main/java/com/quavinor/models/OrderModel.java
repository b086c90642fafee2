/*
 * Response model whose "data" key maps to a list of OrderDetailsModel, while time is mapped by its
 * field name. compareTo returns 0 for every pair, so any comparison ranks two OrderModel objects
 * as equal.
 */
package com.quavinor.models;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

public class OrderModel extends BaseResponse<OrderModel> {


    @SerializedName("data")
    private List<OrderDetailsModel> data;

    private String time;

    public String getTime() {
        return time;
    }

    public List<OrderDetailsModel> getData() {
        return data;
    }

    public void setData(List<OrderDetailsModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ClassPojo  data = " + data + "]";
    }

    @Override
    public int compareTo(OrderModel orderModel) {
        return 0;
    }

    @Override
    public String getCompareField() {
        return null;
    }
}
