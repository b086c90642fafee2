/*
 * Response wrapper that adds the refund payload, a BankRefundsData, to the fields inherited from
 * BaseResponse.
 */
package com.quavinor.bankrefunds.model;

import com.quavinor.base.BaseResponse;

public class BankRefunds extends BaseResponse {

    private BankRefundsData data;

    public BankRefundsData getData() {
        return data;
    }

    public void setData(BankRefundsData data) {
        this.data = data;
    }
}
