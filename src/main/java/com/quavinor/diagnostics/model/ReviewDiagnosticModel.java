/*
 * Maps the priced review of a booking, shown before payment: the envelope holds data, whose fields
 * are filled from the JSON keys named in their annotations, and DiagnosticTestDetails lets a
 * single list mix booked items with header rows. Data has getters only, so it is filled by JSON
 * parsing alone, and any key missing from the response leaves its field null.
 */
package com.quavinor.diagnostics.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;
import com.quavinor.diagnostics.model.cartmodel.PromoCodeDetails;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.AmountBifurcation;
import com.quavinor.models.lpcardmodel.CashbackModel;
import com.quavinor.models.lpcardmodel.Description;

import java.util.ArrayList;
import java.util.List;

/**
 * The booking as the server prices it before payment: lab, address, items, fare lines, promo
 * code and savings.
 */
public class ReviewDiagnosticModel extends BaseResponse<ReviewDiagnosticModel> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("lab_details")
        @Expose
        private DiagnosticsLabsModel diagnosticsLabsModel;
        @SerializedName("address_details")
        @Expose
        private AddressDetailsModel addressDetailsModel;
        /**
         * Each entry parses as a DiagnosticTestDetails, so it keeps every item field of
         * DiagnosticsBaseModel and also has the header flag and label, which setHeader and
         * setItemCount fill.
         */
        @SerializedName("test_details")
        @Expose
        private ArrayList<DiagnosticTestDetails> diagnosticTestDetails;
        @SerializedName("fare_details")
        @Expose
        private List<AmountBifurcation> diagnosticFareDetails;
        @SerializedName("instructions")
        @Expose
        private List<String> instructions;
        @SerializedName("promo_code_details")
        @Expose
        private PromoCodeDetails promoCodeDetails;
        /**
         * Kept as a string, like the item prices in DiagnosticsBaseModel, so any arithmetic must
         * parse it first.
         */
        @SerializedName("total_savings")
        @Expose
        private String totalSavings;
        /**
         * Cashback arrives both as structured details and as a separate info string, and the two
         * are parsed independently.
         */
        @SerializedName("cashback_details")
        @Expose
        private CashbackModel cashbackDetails;
        @SerializedName("cashback_info")
        @Expose
        private String cashbackInfo;
        @SerializedName("loyalty_banner")
        @Expose
        private List<Description> diagnosticsLPBannerDataArray;

        public DiagnosticsLabsModel getDiagnosticsLabsModel() {
            return diagnosticsLabsModel;
        }

        public AddressDetailsModel getAddressDetailsModel() {
            return addressDetailsModel;
        }

        public ArrayList<DiagnosticTestDetails> getDiagnosticTestDetails() {
            return diagnosticTestDetails;
        }

        public List<AmountBifurcation> getDiagnosticFareDetails() {
            return diagnosticFareDetails;
        }

        public List<String> getInstructions() {
            return instructions;
        }

        public PromoCodeDetails getPromoCodeDetails() {
            return promoCodeDetails;
        }

        public String getTotalSavings() {
            return totalSavings;
        }

        public CashbackModel getCashbackDetails() {
            return cashbackDetails;
        }

        public String getCashbackInfo() {
            return cashbackInfo;
        }

        public List<Description> getDiagnosticsLPBannerDataArray() {
            return diagnosticsLPBannerDataArray;
        }
    }

    /**
     * A booked item, or a header row that a list puts in front of a group of items; a header
     * carries only its label in itemCount, such as "2 Test(s)".
     */
    public static class DiagnosticTestDetails extends DiagnosticsBaseModel {

        /**
         * Defaults to false, so a row read from the JSON counts as a booked item unless
         * setHeader(true) is called.
         */
        private boolean header;
        /**
         * Text rather than a number, so the whole header label is stored; it stays null on item
         * rows.
         */
        private String itemCount;

        public boolean isHeader() {
            return header;
        }

        public void setHeader(boolean header) {
            this.header = header;
        }

        public String getItemCount() {
            return itemCount;
        }

        public void setItemCount(String itemCount) {
            this.itemCount = itemCount;
        }
    }
}
