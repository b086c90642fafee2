package com.quavinor.diagnostics.model;

/**
 * A cart item in a request, by id and type only. Field names are the JSON keys.
 */
public class BasicRequestItem {

    private int item_id;
    private String item_type;

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }
}
