/*
 * Turns a flat list of diagnostic items into a sectioned list. processTestList sorts items by type
 * into tests, packages and profiles, puts a header row at the top of each non-empty group, joins
 * the groups in that order, and stores the result with the count of real items. The getters read
 * that stored state, so they return null and 0 before the first call, and each call replaces both.
 */
package com.quavinor.diagnostics.model.localmodel;

import com.quavinor.diagnostics.model.ReviewDiagnosticModel;
import com.quavinor.enums.DiagnosticsItemType;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticReviewAndDetailsAdapterList {
    private List<ReviewDiagnosticModel.DiagnosticTestDetails> diagnosticTestDetails;
    /**
     * Counts real items only: two tests and one package give 3, while the stored list holds 5
     * rows.
     */
    private int totalCount;

    public List<ReviewDiagnosticModel.DiagnosticTestDetails> getDiagnosticTestDetails() {
        return diagnosticTestDetails;
    }

    private void setDiagnosticTestDetails(List<ReviewDiagnosticModel.DiagnosticTestDetails> diagnosticTestDetails) {
        this.diagnosticTestDetails = diagnosticTestDetails;
    }

    public int getTotalCount() {
        return totalCount;
    }

    private void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void processTestList(ArrayList<ReviewDiagnosticModel.DiagnosticTestDetails> testDetails) {

        List<ReviewDiagnosticModel.DiagnosticTestDetails> finalDiagnosticsTestList = new ArrayList<>();
        List<ReviewDiagnosticModel.DiagnosticTestDetails> diagnosticsTestList = new ArrayList<>();
        List<ReviewDiagnosticModel.DiagnosticTestDetails> diagnosticsPackageList = new ArrayList<>();
        List<ReviewDiagnosticModel.DiagnosticTestDetails> diagnosticsProfileList = new ArrayList<>();
    int testCount = 0, packageCount = 0, profileCount = 0;
        // Items matching none of the three types are left out of both the list and the count.
        for (ReviewDiagnosticModel.DiagnosticTestDetails diagnosticTestDetail : testDetails) {
            if (diagnosticTestDetail.getItemType().equals(DiagnosticsItemType.TEST.toString())) {
                diagnosticsTestList.add(diagnosticTestDetail);
                testCount++;
            } else if (diagnosticTestDetail.getItemType().equals(DiagnosticsItemType.PACKAGE.toString())) {
                diagnosticsPackageList.add(diagnosticTestDetail);
                packageCount++;
            } else if (diagnosticTestDetail.getItemType().equals(DiagnosticsItemType.PROFILE.toString())) {
                diagnosticsProfileList.add(diagnosticTestDetail);
                profileCount++;
            }

        }


        // An empty group gets no header.
        if (diagnosticsTestList.size() > 0) {
            addHeaderModel(" Test(s)", diagnosticsTestList);
        }
        if (diagnosticsPackageList.size() > 0) {
            addHeaderModel(" Package(s)", diagnosticsPackageList);
        }
        if (diagnosticsProfileList.size() > 0) {
            addHeaderModel(" Profile Test(s)", diagnosticsProfileList);
        }
        // This order fixes the display order: tests, then packages, then profiles.
        finalDiagnosticsTestList.addAll(diagnosticsTestList);
        finalDiagnosticsTestList.addAll(diagnosticsPackageList);
        finalDiagnosticsTestList.addAll(diagnosticsProfileList);
        setDiagnosticTestDetails(finalDiagnosticsTestList);
            setTotalCount(testCount + packageCount + profileCount);
    }

    /**
     * Makes a row flagged as a header whose count text is the group size before insertion joined
     * to the label, so three tests give "3 Test(s)". It inserts that row at index 0, changing the
     * caller's list in place.
     */
    private void addHeaderModel(String type, List<ReviewDiagnosticModel.DiagnosticTestDetails> tempList) {
        ReviewDiagnosticModel.DiagnosticTestDetails diagnosticTestDetails = new ReviewDiagnosticModel.DiagnosticTestDetails();
        diagnosticTestDetails.setHeader(true);
        diagnosticTestDetails.setItemCount(tempList.size() + type);
        tempList.add(0, diagnosticTestDetails);
    }
}
