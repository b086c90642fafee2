/*
 * Gathers the order fields through setters only, and with no getters the fields are read only by
 * whatever serializes this object, so each one holds exactly what its setter last stored. Fields
 * that are never set keep Java defaults: null, 0 or false.
 */
package com.quavinor.diagnostics.model;

import java.util.ArrayList;

/**
 * The body that places a lab-test order: who, where, when, at which lab, with which prescription
 * images and code. Field names are the JSON keys.
 */
public class DiagnosticPlaceOrderRequestModel {

    /**
     * The address, patient and slot ids are strings, while the lab id and the convenience fee are
     * ints.
     */
    private String address_id;
    private String patient_id;
    private String slot_id;
    private int lab_id;
    private int convenience_fee;
    private String promo_code;
    private boolean physical_report_needed;
    private boolean is_upload_rx;
    private boolean use_quavinor_wallet;
    /**
     * Null until setRx_images is called; the setter keeps the caller's own list, so later changes
     * to that list still show when this body is serialized.
     */
    private ArrayList<String> rx_images;

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public void setSlot_id(String slot_id) {
        this.slot_id = slot_id;
    }

    public void setLab_id(int lab_id) {
        this.lab_id = lab_id;
    }

    public void setConvenience_fee(int convenience_fee) {
        this.convenience_fee = convenience_fee;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public void setPhysical_report_needed(boolean physical_report_needed) {
        this.physical_report_needed = physical_report_needed;
    }

    public void setIs_upload_rx(boolean is_upload_rx) {
        this.is_upload_rx = is_upload_rx;
    }

    public void setUse_quavinor_wallet(boolean use_quavinor_wallet) {
        this.use_quavinor_wallet = use_quavinor_wallet;
    }

    public void setRx_images(ArrayList<String> rx_images) {
        this.rx_images = rx_images;
    }
}
