package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

/**
 * Response of adding or editing a patient: the message to show and the saved patient.
 */
public class UpdatePatientModel extends BaseResponse<UpdatePatientModel> {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("patient")
        @Expose
        private PatientModel patient;

        public String getMessage() {
            return message;
        }

        public PatientModel getPatient() {
            return patient;
        }
    }
}
