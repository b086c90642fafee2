/*
 * Response wrapper holding a list of EstimatedDeliveryDate entries in data, which is null until
 * set or deserialised.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

public class EddResponse extends BaseResponse<EddResponse> {

    private ArrayList<EstimatedDeliveryDate> data = null;

    public ArrayList<EstimatedDeliveryDate> getData() {
        return data;
    }

    public void setData(ArrayList<EstimatedDeliveryDate> data) {
        this.data = data;
    }

}
