package com.quavinor.models;

/**
 * A diagnostics test or package shown in a product list: its id and type, name and image, and
 * its prices as text (MRP, selling price, or a starting price) with the largest discount.
 */
public class DiagnosticsOtcProductListModel {

    private int itemId;
    private String itemType;
    private String itemName;
    private String imageURL;
    private String mrp;
    private String peSellingPrice;
    private String startingPrice;
    private int maxDiscountPercent;
    private String itemReType;

    public int getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPeSellingPrice() {
        return peSellingPrice;
    }

    public String getStartingPrice() {
        return startingPrice;
    }

    public int getMaxDiscountPercent() {
        return maxDiscountPercent;
    }

    public String getItemReType() {
        return itemReType;
    }
}
