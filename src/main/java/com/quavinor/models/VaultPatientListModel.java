package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A patient in the prescription records list, with how many images they have; the "All" row stands
 * for everyone. It is handed on as the patient whose records open (name and relationship come from
 * PatientModel).
 */
public class VaultPatientListModel extends PatientModel {

    @SerializedName("imageCount")
    @Expose
    private int imageCount;

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }
}
