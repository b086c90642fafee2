/*
 * Built in code and serialised by Gson as the body of the discount strip request; it has only
 * setters. Gson skips null fields by default, so unset strings are left out of the body, while the
 * unset int and boolean go out as 0 and false.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the cart's discount strip.
 */
public class RequestDiscountStrip {

    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    /**
     * An int flag, not a boolean, so it goes out as a number.
     */
    @SerializedName("hasLocalRxAdded")
    @Expose
    private int hasLocalRxAdded;
    @SerializedName("optForDoctorConsultation")
    @Expose
    private boolean optForDoctorConsultation;
    @SerializedName("programId")
    @Expose
    private String programId;
    @SerializedName("variantId")
    @Expose
    private String variantId;

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setHasLocalRxAdded(int hasLocalRxAdded) {
        this.hasLocalRxAdded = hasLocalRxAdded;
    }

    public void setOptForDoctorConsultation(boolean optForDoctorConsultation) {
        this.optForDoctorConsultation = optForDoctorConsultation;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }
}
