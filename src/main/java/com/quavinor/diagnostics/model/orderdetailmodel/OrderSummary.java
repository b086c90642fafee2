/*
 * Maps the order summary block with Gson: order id, lab, patient, fare, status, slot, booked
 * tests, a loyalty banner, cashback and whether payment is online. Each small nested class holds
 * the one or two fields that are read from it. Every getter returns what Gson parsed, so a block
 * missing from the JSON reads as null and payOnline reads as false.
 */
package com.quavinor.diagnostics.model.orderdetailmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLPBannerData;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.models.lpcardmodel.CashbackModel;

import java.util.ArrayList;

/**
 * The order summary block of a diagnostics order detail response.
 */
public class OrderSummary {

    @Expose
    @SerializedName("order_id")
    private String orderId;
    /**
     * The lab reuses the lab model, so besides location and certifications it can also carry that
     * model's price breakup and selection flag when the response sends them.
     */
    @Expose
    @SerializedName("lab_details")
    private DiagnosticsLabsModel labDetails;
    @Expose
    @SerializedName("patient_details")
    private PatientDetails patientDetails;
    @Expose
    @SerializedName("fare_details")
    private FareDetails fareDetails;
    @Expose
    @SerializedName("current_status")
    private CurrentStatus currentStatus;
    /**
     * Null when the response has no banner block; the same holds for the cashback details below.
     */
    @Expose
    @SerializedName("lp_banner_data")
    private DiagnosticsLPBannerData diagnosticsLPBannerData;
    @Expose
    @SerializedName("cashback_details")
    private CashbackModel cashbackDetails;
    /**
     * Each booked test reuses the list-row item model, so it carries the base item's prices and
     * patient count along with its texts.
     */
    @Expose
    @SerializedName("test_details")
    private ArrayList<DiagnosticsGenericItemModel> testDetails;
    @Expose
    @SerializedName("slot_details")
    private SlotDetails slotDetails;
    /**
     * False both when the JSON says false and when the key is missing, because Gson leaves a
     * boolean at its default.
     */
    @Expose
    @SerializedName("is_pay_online")
    private boolean payOnline;

    public String getOrderId() {
        return orderId;
    }

    public DiagnosticsLabsModel getLabDetails() {
        return labDetails;
    }

    public PatientDetails getPatientDetails() {
        return patientDetails;
    }

    public FareDetails getFareDetails() {
        return fareDetails;
    }

    public CurrentStatus getCurrentStatus() {
        return currentStatus;
    }

    public DiagnosticsLPBannerData getDiagnosticsLPBannerData() {
        return diagnosticsLPBannerData;
    }

    public CashbackModel getCashbackDetails() {
        return cashbackDetails;
    }

    public ArrayList<DiagnosticsGenericItemModel> getTestDetails() {
        return testDetails;
    }

    public SlotDetails getSlotDetails() {
        return slotDetails;
    }

    public boolean isPayOnline() {
        return payOnline;
    }

    public static class PatientDetails {
        @Expose
        @SerializedName("patient_name")
        private String patientName;

        public String getPatientName() {
            return patientName;
        }
    }

    /**
     * Both amounts are kept as the text the server sent, so they display unchanged, and any sum
     * must parse them first.
     */
    public static class FareDetails {
        @Expose
        @SerializedName("total_payable_amount")
        private String totalPayableAmount;
        @Expose
        @SerializedName("amount_to_be_collected")
        private String amountToBeCollected;

        public String getTotalPayableAmount() {
            return totalPayableAmount;
        }

        public String getAmountToBeCollected() {
            return amountToBeCollected;
        }
    }

    public static class CurrentStatus {
        @Expose
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Pickup date and slot time are free strings from the server; nothing here checks their format
     * against the collection-slot model's date and time formats.
     */
    public static class SlotDetails {
        @Expose
        @SerializedName("pickup_date")
        private String pickupDate;
        @Expose
        @SerializedName("slot_time")
        private String slotTime;

        public String getPickupDate() {
            return pickupDate;
        }

        public String getSlotTime() {
            return slotTime;
        }
    }
}
