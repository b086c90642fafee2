package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of the product categories requests: the status, the error and the categories section.
 */
public class ShopByCategoriesParentModel extends BaseResponse<ShopByCategoriesParentModel> {

    @SerializedName("data")
    @Expose
    private ShopByCategoriesData data;

    public ShopByCategoriesData getData() {
        return data;
    }
}
