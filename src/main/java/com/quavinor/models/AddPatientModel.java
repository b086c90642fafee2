package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * Answer to adding a patient: the saved patients, the new one first.
 */
public class AddPatientModel extends BaseResponse<AddPatientModel> {

    private ArrayList<PatientModel> data;

    public ArrayList<PatientModel> getData() {
        return data;
    }
}
