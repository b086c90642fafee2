/*
 * Keeps one row of the local lab-test cart as a Room entity with plain getters and setters, and
 * turns the row into a DiagnosticsBaseModel when code that works on items needs one.
 */
package com.quavinor.diagnostics.model.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.quavinor.diagnostics.model.DiagnosticsBaseModel;

/**
 * A row of the local lab-test cart, keyed by item id and type. The amount is the price for one
 * patient.
 */
@Entity(tableName = "diagnostic_local_cart", primaryKeys = {"item_id", "item_type"})
public class DiagnosticCartData {

    @ColumnInfo(name = "item_id")
    private int itemId;
    // itemType is part of the composite primary key, which Room requires to be non-null, so it
    // starts as "" and is never left null by the setter.
    @NonNull
    @ColumnInfo(name = "item_type")
    private String itemType = "";
    @ColumnInfo(name = "item_name")
    private String itemName;
    @ColumnInfo(name = "item_amount")
    private String itemAmount;
    @ColumnInfo(name = "item_patient_count")
    private int itemPatientCount;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @NonNull
    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        // A null type is stored as "", so an item saved with a null type and one saved with ""
        // share the same key for the same id.
        this.itemType = itemType == null ? "" : itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(String itemAmount) {
        this.itemAmount = itemAmount;
    }

    public int getItemPatientCount() {
        return itemPatientCount;
    }

    public void setItemPatientCount(int itemPatientCount) {
        this.itemPatientCount = itemPatientCount;
    }

    /**
     * The row as an item, for events that speak of items.
     */
    public DiagnosticsBaseModel getDiagnosticsBaseModel() {
        // Builds a fresh model on every call, so changes made to the returned object never reach
        // this row.
        DiagnosticsBaseModel model = new DiagnosticsBaseModel();
        model.setItemId(itemId);
        model.setItemType(itemType);
        model.setItemName(itemName);
        // The stored amount becomes the model's selling price as is; it stays the one-patient
        // price and is not multiplied by the patient count set on the next line.
        model.setPeSellingPrice(itemAmount);
        model.setPatientCount(itemPatientCount);
        return model;
    }
}
