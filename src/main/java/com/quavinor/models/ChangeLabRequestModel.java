package com.quavinor.models;

import com.quavinor.diagnostics.model.BasicRequestItem;
import com.quavinor.diagnostics.model.LabDetails;

import java.util.ArrayList;

/**
 * Body of the lab change and available labs calls: the tests in the cart with either the lab to
 * change to (lab_details) or the lab now selected (selected_lab_id).
 */
public class ChangeLabRequestModel {

    private Integer selected_lab_id;
    private LabDetails lab_details;
    private ArrayList<BasicRequestItem> tests;

    public void setSelected_lab_id(Integer selected_lab_id) {
        this.selected_lab_id = selected_lab_id;
    }

    public void setLab_details(LabDetails lab_details) {
        this.lab_details = lab_details;
    }

    public void setTests(ArrayList<BasicRequestItem> tests) {
        this.tests = tests;
    }
}
