package com.quavinor.diagnostics.model;

import com.google.gson.annotations.SerializedName;
import com.quavinor.diagnostics.model.cartmodel.PreviousTestDetails;

import java.util.ArrayList;

/**
 * The local cart sent to the server: its items, the selected lab, the uploaded prescription
 * names, and the extras kept from the last cart (previous tests, when a recommendation was
 * picked). Field names are the JSON keys where they are not annotated.
 */
public class DiagnosticSyncCartRequestModel {

    private ArrayList<Product> test_details;
    private LabDetails lab_details;
    @SerializedName("rx_images")
    private ArrayList<String> rxImages;
    @SerializedName("previous_test_details")
    public ArrayList<PreviousTestDetails> previousTestDetails;
    @SerializedName("recommendation_selection_timestamp")
    public Long recommendationSelectionTimestamp;

    public ArrayList<Product> getTest_details() {
        return test_details;
    }

    public void setProducts(ArrayList<Product> products) {
        this.test_details = products;
    }

    public LabDetails getLab_details() {
        return lab_details;
    }

    public void setLab_details(LabDetails lab_details) {
        this.lab_details = lab_details;
    }

    public ArrayList<String> getRxImages() {
        return rxImages;
    }

    public void setRxImageArray(ArrayList<String> rxImages) {
        this.rxImages = rxImages;
    }

    /**
     * One cart item and for how many patients it is booked.
     */
    public static class Product {

        private int item_id;
        private String item_type;
        private int patient_quantity = 1;

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public int getPatient_quantity() {
            return patient_quantity;
        }

        public void setPatient_quantity(int patient_quantity) {
            this.patient_quantity = patient_quantity;
        }
    }
}
