package com.quavinor.neworderflow.promocode.model;

import androidx.databinding.BaseObservable;

/**
 * One promo code of the list: the code, its title and description, the disclaimer and the expiry
 * text shown under it.
 */
public class PromoCodeItem extends BaseObservable {

    private String promoCode;
    private String title;
    private String shortDescription;
    private String disclaimerText;
    private String image;
    private String expiry;
    private boolean isPublic;

    public String getPromoCode() {
        return promoCode;
    }

    public String getTitle() {
        return title;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDisclaimerText() {
        return disclaimerText;
    }

    public String getImage() {
        return image;
    }

    public String getExpiry() {
        return expiry;
    }

    public boolean isPublic() {
        return isPublic;
    }
}
