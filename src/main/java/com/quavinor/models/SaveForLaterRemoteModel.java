/*
 * Holds a parsed saved-for-later reply: Gson fills data from the "data" key and Data from its
 * "productIds" array, and the getters return both unchanged.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * Response of the saved-for-later requests: the ids of the saved products.
 */
public class SaveForLaterRemoteModel extends BaseResponse<SaveForLaterRemoteModel> {

    /**
     * Null when the reply has no "data" object, so check it before reading the ids.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("productIds")
        @Expose
        private ArrayList<String> productIds;

        public ArrayList<String> getProductIds() {
            return productIds;
        }
    }
}
