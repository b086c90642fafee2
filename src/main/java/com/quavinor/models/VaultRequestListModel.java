/*
 * Groups a Data block of vault patients and an image count with a separate prescriptions list, as
 * a response type that extends BaseResponse. It is not Parcelable. Nothing here copies or
 * transforms the lists, and the getters return the stored references.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

public class VaultRequestListModel extends BaseResponse<VaultRequestListModel> {

    private Data data;
    /**
     * No setter is declared, so in this code the list is only read through its getter.
     */
    private ArrayList<PatientVaultModel> prescriptions;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public ArrayList<PatientVaultModel> getPrescriptions() {
        return prescriptions;
    }

    @Override
    public int compareTo(VaultRequestListModel vendorsModel) {
        return 0;
    }

    @Override
    public String getCompareField() {
        return null;
    }

    /**
     * A non-static inner class, so each Data instance is tied to an enclosing
     * VaultRequestListModel and cannot be created without one.
     */
    public class Data {
        /**
         * Package-private, so classes in this package can reach it directly as well as through the
         * accessors.
         */
        ArrayList<VaultPatientListModel> patients;
        private int totalImageCount;


        public int getTotalImageCount() {
            return totalImageCount;
        }

        public void setTotalImageCount(int totalImageCount) {
            this.totalImageCount = totalImageCount;
        }

        public ArrayList<VaultPatientListModel> getPatients() {
            return patients;
        }

        public void setPatients(ArrayList<VaultPatientListModel> patients) {
            this.patients = patients;
        }

    }
}
