/*
 * Builds a header view model for a medicine from the data block of a MedGuideModel. createModel
 * copies the name, manufacturer, both prices and the pack details into a new ExtrasHeaderModel.
 * The rest of the class is plain accessors with no checks.
 */
package com.quavinor.models;

public class ExtrasHeaderModel {
    private String name;
    private String manufacturer;
    private float mrp;
    private String packSize;
    private String packForm;
    private String pForm;
    private float uPrice;
    private String uPricePerForm;

    public void setName(String name) {
        this.name = name;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setPackSize(String packSize) {
        this.packSize = packSize;
    }

    public void setMrp(float mrp) {
        this.mrp = mrp;
    }

    public void setPackForm(String packForm) {
        this.packForm = packForm;
    }

    public void setpForm(String pForm) {
        this.pForm = pForm;
    }

    public void setuPrice(float uPrice) {
        this.uPrice = uPrice;
    }

    public void setuPricePerForm(String uPricePerForm) {
        this.uPricePerForm = uPricePerForm;
    }

    public String getName() {
        return name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getPackSize() {
        return packSize;
    }

    public float getMrp() {
        return mrp;
    }

    public String getPackForm() {
        return packForm;
    }

    public String getpForm() {
        return pForm;
    }

    public float getuPrice() {
        return uPrice;
    }

    public String getuPricePerForm() {
        return uPricePerForm;
    }

    /**
     * Needs a non-null medGuideModel, because getData() is called on it straight away. If the data
     * block is null, the result is an empty model: all strings null, mrp and uPrice 0. Otherwise
     * the two float prices are always copied, and each string only when it is non-null. For
     * example, data with mrp 120.5 and a null packSize gives a header with mrp 120.5 and packSize
     * still null.
     */
    public static ExtrasHeaderModel createModel(MedGuideModel medGuideModel) {
        ExtrasHeaderModel extrasHeaderModel = new ExtrasHeaderModel();

        // Manufacturer is copied before the null-data return, and it is guarded on both the data
        // block and the manufacturer. That is why it works even when the data block is null.
        if (medGuideModel.getData() != null && medGuideModel.getData().getManufacturer() != null) {
            extrasHeaderModel.setManufacturer(medGuideModel.getData().getManufacturer());
        }
        if (medGuideModel.getData() == null) {
            return extrasHeaderModel;
        }
        extrasHeaderModel.setMrp(medGuideModel.getData().getMrp());
        if (medGuideModel.getData().getName() != null) {
            extrasHeaderModel.setName(medGuideModel.getData().getName());
        }
        if (medGuideModel.getData().getPackForm() != null) {
            extrasHeaderModel.setPackForm(medGuideModel.getData().getPackForm());
        }
        if (medGuideModel.getData().getpForm() != null) {
            extrasHeaderModel.setpForm(medGuideModel.getData().getpForm());
        }
        extrasHeaderModel.setuPrice(medGuideModel.getData().getuPrice());
        if (medGuideModel.getData().getuPricePerForm() != null) {
            extrasHeaderModel.setuPricePerForm(medGuideModel.getData().getuPricePerForm());
        }
        if (medGuideModel.getData().getPackSize() != null) {
            extrasHeaderModel.setPackSize(medGuideModel.getData().getPackSize());
        }
        return extrasHeaderModel;

    }
}
