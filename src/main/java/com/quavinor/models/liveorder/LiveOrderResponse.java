/*
 * Holds a live-order response that can arrive either as a bare orders list or as a wrapped data
 * object, and getData returns both forms as one type.
 */
package com.quavinor.models.liveorder;

import com.quavinor.base.BaseResponse;

import java.util.List;

public class LiveOrderResponse extends BaseResponse {


    List<OrderInfo> orders=null;
    private  LiveOrderData data;


    public LiveOrderResponse() {
    }


    /**
     * A non-null orders list wins: each call builds a fresh LiveOrderData around that same list
     * and ignores the data field, so edits to the returned wrapper are not kept.
     */
    public LiveOrderData getData() {
        if (orders != null) {
            LiveOrderData newData = new LiveOrderData();
            newData.orderInfo = orders;
            return newData;
        }
        else{
            return data;
        }
    }

    public List<OrderInfo> getOrders() {
        return orders;
    }

    public void setData(LiveOrderData data) {
        this.data = data;
    }

    public void setOrders(List<OrderInfo> orders) {
        this.orders = orders;
    }
}
