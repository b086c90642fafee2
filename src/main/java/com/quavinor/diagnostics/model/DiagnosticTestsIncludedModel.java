package com.quavinor.diagnostics.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * What a profile or package includes, split into its single tests and its profiles. Either list
 * is null when the item has none of that kind.
 */
public class DiagnosticTestsIncludedModel {

    @SerializedName("tests")
    @Expose
    private ArrayList<DiagnosticTestsModel> tests;
    @SerializedName("profiles")
    @Expose
    private ArrayList<DiagnosticTestsModel> profiles;

    public ArrayList<DiagnosticTestsModel> getTests() {
        return tests;
    }

    public void setTests(ArrayList<DiagnosticTestsModel> tests) {
        this.tests = tests;
    }

    public ArrayList<DiagnosticTestsModel> getProfiles() {
        return profiles;
    }

    public void setProfiles(ArrayList<DiagnosticTestsModel> profiles) {
        this.profiles = profiles;
    }
}
