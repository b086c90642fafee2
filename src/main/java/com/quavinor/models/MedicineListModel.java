package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * A page of medicine names for the medicine pickers.
 */
public class MedicineListModel extends BaseResponse<MedicineListModel> {

    @SerializedName("item")
    @Expose
    private List<Item> item;

    public List<Item> getItem() {
        return item;
    }

    /**
     * One medicine, or a header row. id "0" marks the row that adds the typed name as a new
     * medicine.
     */
    public static class Item implements Serializable {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("brand")
        @Expose
        private String brand;
        @SerializedName("header")
        @Expose
        private boolean header;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public boolean isHeader() {
            return header;
        }
    }
}
