/*
 * Holds a guest cart request that callers fill through setters and Gson turns into JSON. The class
 * has no getters, so Gson reads the fields directly. Each field carries @Expose, so a Gson that
 * only writes exposed fields still writes all of them. Products go in a nested list, and each row
 * has an id, a name and a quantity.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body with the cart of a user who is not logged in, for the cart, sync and discount
 * requests.
 */
public class UnauthorizedCartRequestModel {

    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    /**
     * Sent as a JSON number rather than a boolean, unlike the flags that follow.
     */
    @SerializedName("hasLocalRxAdded")
    @Expose
    private int hasLocalRxAdded;
    @SerializedName("newImageUploaded")
    @Expose
    private boolean newImageUploaded;
    @SerializedName("optForDoctorConsultation")
    @Expose
    private boolean optForDoctorConsultation;
    @SerializedName("customWalletFlow")
    @Expose
    private boolean customWalletFlow;
    @SerializedName("minimalVersion")
    @Expose
    private int minimalVersion;
    /**
     * Stays null until setProducts is called. By default Gson then leaves the key out instead of
     * sending an empty list.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products;

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setHasLocalRxAdded(int hasLocalRxAdded) {
        this.hasLocalRxAdded = hasLocalRxAdded;
    }

    public void setNewImageUploaded(boolean newImageUploaded) {
        this.newImageUploaded = newImageUploaded;
    }

    public void setOptForDoctorConsultation(boolean optForDoctorConsultation) {
        this.optForDoctorConsultation = optForDoctorConsultation;
    }

    public void setCustomWalletFlow(boolean customWalletFlow) {
        this.customWalletFlow = customWalletFlow;
    }

    public void setMinimalVersion(int minimalVersion) {
        this.minimalVersion = minimalVersion;
    }

    /**
     * The list is kept by reference, not copied. Any change the caller makes to it afterwards
     * appears in the JSON written later.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * A product in the local cart: a custom medicine has only its name.
     */
    public static class Product {

        /**
         * May stay null for a custom medicine. Gson then leaves out the key for that row.
         */
        @SerializedName("productId")
        @Expose
        private String productId;
        @SerializedName("productName")
        @Expose
        private String productName;
        /**
         * A primitive int has no null, so a quantity that was never set is written as 0.
         */
        @SerializedName("quantity")
        @Expose
        private int quantity;

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
