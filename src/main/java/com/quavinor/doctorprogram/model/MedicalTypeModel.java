package com.quavinor.doctorprogram.model;

/**
 * A medical condition the patient can pick on the medical details screen.
 */
public class MedicalTypeModel {

    private final String name;

    public MedicalTypeModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
