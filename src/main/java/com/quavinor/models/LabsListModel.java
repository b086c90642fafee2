/*
 * Holds a lab-listing response: a time string plus a list of Data entries. Each entry describes
 * one lab with contact details, prices, a discount text and the diagnostic tests it offers as
 * TestListModel.Item values. Each entry also carries a mode int, which starts at 0 (equal to
 * MODE_LAB), and an isSelected flag, both set from code. compareTo treats every response as equal.
 */
package com.quavinor.models;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class LabsListModel extends BaseResponse<LabsListModel> {
    /**
     * The two named values for a Data entry's mode. Because 0 is also the field's starting value,
     * a new entry holds MODE_LAB until setMode changes it.
     */
    public static final int MODE_LAB = 0;
    public static final int MODE_NO_LAB = 1;

    public List<Data> getData() {
        return data;
    }

    @SerializedName("time")
    private String time;

    @SerializedName("data")
    List<Data> data = new ArrayList<>();

    public String getTime() {
        return time;
    }

    @Override
    public int compareTo(LabsListModel labsListModel) {
        return 0;
    }

    @Override
    public String getCompareField() {
        return null;
    }

    //Inner class for data object
    public class Data {
        /**
         * Read and written only through getLogoUrl and setLogoUrl; starts as null.
         */
        private String logoImageName = null;
        private String id;
        private String name;
        private String email;
        private String phoneNumber;
        private String cityId;
        private String createTime;
        private String updateTime;
        private String discountPercent;
        private String isActive;
        /**
         * The prices are floats while discountPercent is a String, so nothing here ties the
         * percentage to the two prices.
         */
        private float mrp;
        private float ourPrice;
        private boolean isSelected;

        private int mode = 0;

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getLogoUrl() {
            return logoImageName;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoImageName = logoUrl;
        }

        /**
         * The JSON key "diagTests" fills this list. setItem stores the given list reference
         * itself, so later changes to that list show up here.
         */
        @SerializedName("diagTests")
        List<TestListModel.Item> item = new ArrayList<>();

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        /**
         * The getter names are snake_case while the fields are camelCase. The JSON keys come from
         * the field names under Gson's default naming.
         */
        public String getPhone_number() {
            return phoneNumber;
        }

        public String getCity_id() {
            return cityId;
        }

        public String getCreate_time() {
            return createTime;
        }

        public String getDiscount_percent() {
            return discountPercent;
        }

        public String getIs_active() {
            return isActive;
        }

        public float getMrp() {
            return mrp;
        }

        public float getOur_price() {
            return ourPrice;
        }


        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPhone_number(String phone_number) {
            this.phoneNumber = phone_number;
        }

        public void setCity_id(String city_id) {
            this.cityId = city_id;
        }


        public String getUpdate_time() {
            return updateTime;
        }

        public void setUpdate_time(String update_time) {
            this.updateTime = update_time;
        }

        public void setCreate_time(String create_time) {
            this.createTime = create_time;
        }

        public void setDiscount_percent(String discount_percent) {
            this.discountPercent = discount_percent;
        }

        public void setIs_active(String is_active) {
            this.isActive = is_active;
        }

        public void setMrp(float mrp) {
            this.mrp = mrp;
        }

        public void setOur_price(float our_price) {
            this.ourPrice = our_price;
        }


        public void setItem(List<TestListModel.Item> item) {
            this.item = item;
        }

        public List<TestListModel.Item> getItem() {
            return item;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }
}
