/*
 * Extends BaseResponse, typed to itself, and adds a list of order cards under "data"; the list
 * stays null when the key is absent.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * A page of past medicine orders, as cards.
 */
public class MedicineOrdersModel extends BaseResponse<MedicineOrdersModel> {

    @SerializedName("data")
    @Expose
    private List<HomeCardsModel.CardsData> data;

    public List<HomeCardsModel.CardsData> getData() {
        return data;
    }
}
