package com.quavinor.models;

/**
 * One medicine of a digitized order: its name, quantity and the unit the quantity counts.
 */
public class AddMedicineModel {

    private String medicineName;
    private int medicineQuantity;
    private String measurementUnit;

    public String getMedicineName() {
        return medicineName;
    }

    public int getMedicineQuantity() {
        return medicineQuantity;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }
}
