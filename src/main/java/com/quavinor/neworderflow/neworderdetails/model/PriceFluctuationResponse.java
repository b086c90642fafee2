package com.quavinor.neworderflow.neworderdetails.model;

import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * Why the amount of an order changed after it was placed: the steps of the price (ordered,
 * invoiced...) and the differences that explain them.
 */
public class PriceFluctuationResponse extends BaseResponse<PriceFluctuationResponse> {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String title;
        private String orderAmount;
        private List<PriceFluctuationJourney> priceFluctuationJourney;
        private List<PriceFluctuationDifferences> priceFluctuationDifferences;

        public String getTitle() {
            return title;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public List<PriceFluctuationJourney> getPriceFluctuationJourney() {
            return priceFluctuationJourney;
        }

        public List<PriceFluctuationDifferences> getPriceFluctuationDifferences() {
            return priceFluctuationDifferences;
        }
    }

    /**
     * One step of the price: its title, the invoice amount at that step and the differences that
     * explain the change from the step before.
     */
    public static class PriceFluctuationJourney {
        private String title;
        private String invoiceAmount;
        private List<PriceFluctuationDifferences> difference;

        public String getTitle() {
            return title;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public List<PriceFluctuationDifferences> getDifference() {
            return difference;
        }
    }

    public static class PriceFluctuationDifferences {
        private String text;

        public String getText() {
            return text;
        }
    }
}
