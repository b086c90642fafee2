package com.quavinor.ufp.model;

import com.quavinor.base.BaseResponse;

/**
 * The answer of the cash-on-delivery payment info endpoint of an order.
 */
public class CodPaymentInfo extends BaseResponse<CodPaymentInfo> {

    private CodPaymentInfoData data;

    public CodPaymentInfoData getData() {
        return data;
    }
}
