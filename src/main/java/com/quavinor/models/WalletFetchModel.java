/*
 * Response wrapper whose data is a WalletFetchData, replaceable through setData.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

public final class WalletFetchModel extends BaseResponse<WalletFetchModel> {

    private WalletFetchData data;

    public final WalletFetchData getData() {
        return this.data;
    }

    public final void setData(WalletFetchData walletFetchData) {
        this.data = walletFetchData;
    }
}
