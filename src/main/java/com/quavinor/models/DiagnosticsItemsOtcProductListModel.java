package com.quavinor.models;

import java.util.ArrayList;

/**
 * The diagnostics items of a product list page.
 */
public class DiagnosticsItemsOtcProductListModel {

    private ArrayList<DiagnosticsOtcProductListModel> items;

    public ArrayList<DiagnosticsOtcProductListModel> getItems() {
        return items;
    }
}
