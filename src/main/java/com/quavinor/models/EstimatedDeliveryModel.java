/*
 * Parses the estimated delivery answer, whose EstimatedData may arrive under either data or
 * estimatedData. Both fields share one nested type, so a caller reads whichever one the answer
 * filled, and the other stays null.
 */
package com.quavinor.models;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.OrderTexts;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.StoreDetails;

import java.util.List;

/**
 * Answer of the estimated delivery call for a cart: the estimate and referral discount (data), or
 * in the newer shape the texts, delivery estimate, cart notes and the store that delivers
 * (estimatedData).
 */
public class EstimatedDeliveryModel extends BaseResponse<EstimatedDeliveryModel> {

    private EstimatedData data;
    /**
     * The given name matches the field name, so Gson maps the estimatedData key here in the same
     * way it maps the data key to the field above.
     */
    @SerializedName("estimatedData")
    private EstimatedData estimatedData;

    public EstimatedData getData() {
        return data;
    }

    public EstimatedData getEstimatedData() {
        return estimatedData;
    }

    public static class EstimatedData {
        private String estimatedDate;
        private String estimatedDateFromNow;
        /**
         * A primitive, so it stays 0 when the answer has no referral discount;
         * showSubscriptionFeature likewise stays false.
         */
        private int referralDiscount;
        private boolean showSubscriptionFeature;
        private OrderTexts orderTexts;
        private Edd edd;
        /**
         * Reuses the discount strip item, so each cart note has the same text and icon shape as a
         * strip entry.
         */
        private List<DiscountInfoStripModel.DiscountStripItem> cartNotes;
        private StoreDetails storeDetails;

        public String getEstimatedDate() {
            return estimatedDate;
        }

        public String getEstimatedDateFromNow() {
            return estimatedDateFromNow;
        }

        public int getReferralDiscount() {
            return referralDiscount;
        }

        public boolean isShowSubscriptionFeature() {
            return showSubscriptionFeature;
        }

        public OrderTexts getOrderTexts() {
            return orderTexts;
        }

        public Edd getEdd() {
            return edd;
        }

        public List<DiscountInfoStripModel.DiscountStripItem> getCartNotes() {
            return cartNotes;
        }

        public StoreDetails getStoreDetails() {
            return storeDetails;
        }
    }
}
