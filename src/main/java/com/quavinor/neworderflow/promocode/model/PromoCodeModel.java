package com.quavinor.neworderflow.promocode.model;

import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * The promo codes offered for a vertical (medicine or diagnostics). offersText is the label the
 * cart shows for them ("View 3 Offers"); the repository sets it.
 */
public class PromoCodeModel extends BaseResponse<PromoCodeModel> {

    private List<PromoCodeItem> data;
    private String offersText;

    public List<PromoCodeItem> getData() {
        return data;
    }

    public String getOffersText() {
        return offersText;
    }

    public void setOffersText(String offersText) {
        this.offersText = offersText;
    }
}
