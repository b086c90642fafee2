/*
 * Gson parses the patients response into either data, a flat patient list, or
 * vaultRequestListModel. Either getter returns null when its key is absent from the JSON, so
 * callers must check whichever shape they expect.
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * The user's patients; the newer response carries them with their prescriptions as
 * vaultRequestListModel.
 */
public class PatientListModel extends BaseResponse<PatientListModel> {

    @SerializedName("data")
    @Expose
    private ArrayList<PatientModel> data;
    @SerializedName("vaultRequestListModel")
    @Expose
    private VaultRequestListModel vaultRequestListModel;

    public ArrayList<PatientModel> getData() {
        return data;
    }

    public VaultRequestListModel getVaultRequestListModel() {
        return vaultRequestListModel;
    }
}
