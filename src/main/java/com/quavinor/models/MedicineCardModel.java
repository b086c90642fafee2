package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of a medicine order's card, shown when reporting an issue with the order.
 */
public class MedicineCardModel extends BaseResponse<MedicineCardModel> {

    @SerializedName("data")
    @Expose
    private HomeCardsModel.CardsData data;

    public HomeCardsModel.CardsData getData() {
        return data;
    }
}
