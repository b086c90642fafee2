/*
 * Wraps the refill orders response. getData returns RefillOrdersData, whose orders list Gson maps
 * from the "orders" key; the final field starts null, so only reflection-based deserialization
 * fills it.
 */
package com.quavinor.refills.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.models.OrderDetailsModel;

import java.util.ArrayList;

public class RefillOrdersModel extends BaseResponse {

    RefillOrdersData data;

    public RefillOrdersData getData() {
        return data;
    }

    public class RefillOrdersData {
        @SerializedName("orders")
        @Expose
        private final ArrayList<OrderDetailsModel> orders = null;

        public ArrayList<OrderDetailsModel> getOrders() {
            return orders;
        }
    }

}
