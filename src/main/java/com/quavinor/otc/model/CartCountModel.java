/*
 * Response wrapper whose only payload is a single int in data, read through getData.
 */
package com.quavinor.otc.model;

import com.quavinor.base.BaseResponse;

public class CartCountModel extends BaseResponse<CartCountModel> {

    int data;

    public int getData() {
        return data;
    }
}
