package com.quavinor.diagnostics.model;

import com.quavinor.helper.SelectedLabHelper;

import java.util.ArrayList;

/**
 * The body that adds one item to the server cart, at the selected lab. Field names are the JSON
 * keys.
 */
public class DiagnosticAddCartRequestModel {

    private ArrayList<DiagnosticSyncCartRequestModel.Product> test_details;
    private LabDetails lab_details;

    /**
     * This model filled for the item, booked for its patient count (at least 1).
     */
    public DiagnosticAddCartRequestModel getDiagnosticAddToCartRequestObject(DiagnosticsBaseModel model) {
        DiagnosticSyncCartRequestModel.Product product = new DiagnosticSyncCartRequestModel.Product();
        product.setItem_id(model.getItemId());
        product.setItem_type(model.getItemType());
        product.setPatient_quantity(model.getPatientCount() > 0 ? model.getPatientCount() : 1);
        test_details = new ArrayList<>();
        test_details.add(product);
        lab_details = new LabDetails();
        lab_details.setItem_id(SelectedLabHelper.getInstance().getSelectedLabId());
        lab_details.setMce_id(SelectedLabHelper.getInstance().getSelectedLabMceId());
        return this;
    }
}
