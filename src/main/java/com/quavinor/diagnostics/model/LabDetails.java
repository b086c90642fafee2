package com.quavinor.diagnostics.model;

/**
 * The lab a cart request is for, by its item id and MCE id. Field names are the JSON keys.
 */
public class LabDetails {

    private int item_id;
    private int mce_id;

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public int getMce_id() {
        return mce_id;
    }

    public void setMce_id(int mce_id) {
        this.mce_id = mce_id;
    }
}
