package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * The payment modes the user can pick for an order.
 */
public class PaymentModeModel extends BaseResponse<PaymentModeModel> {

    @SerializedName("data")
    @Expose
    private List<PaymentOption> data;

    public List<PaymentOption> getData() {
        return data;
    }

    /**
     * A payment mode; selected marks the one the user picked.
     */
    public static class PaymentOption {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("selected")
        @Expose
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
