package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the diagnostic tests a city offers, with their prices.
 */
public class TestListModel extends BaseResponse<TestListModel> {

    /**
     * Starts empty, so a response without "data" gives an empty list rather than null.
     */
    @SerializedName("data")
    private List<Item> data = new ArrayList<>();

    public List<Item> getData() {
        return data;
    }

    /**
     * A test, or a section header when header is true. Two items are equal when their ids are.
     */
    public static class Item implements Parcelable {

        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        @SerializedName("id")
        private String id;

        @SerializedName("paramName")
        private String paramName;

        @SerializedName("mrp")
        private float mrp;

        @SerializedName("ourPrice")
        private float ourPrice;

        @SerializedName("turnAroundTime")
        private String turnAroundTime;

        @SerializedName("header")
        private boolean header;

        /**
         * Whether the user picked the test in the list; kept on the device only.
         */
        private boolean isSelected;

        public Item() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected Item(Parcel in) {
            id = in.readString();
            paramName = in.readString();
            mrp = in.readFloat();
            ourPrice = in.readFloat();
            turnAroundTime = in.readString();
            header = in.readByte() != 0;
            isSelected = in.readByte() != 0;
        }

        public String getId() {
            return id;
        }

        public String getParam_name() {
            return paramName;
        }

        public float getMrp() {
            return mrp;
        }

        public float getOurPrice() {
            return ourPrice;
        }

        public void setOurPrice(float ourPrice) {
            this.ourPrice = ourPrice;
        }

        public String getTurnAroundTime() {
            return turnAroundTime;
        }

        public boolean getHeader() {
            return header;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Item) || id == null) {
                return false;
            }
            return id.equals(((Item) o).id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : System.identityHashCode(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(paramName);
            dest.writeFloat(mrp);
            dest.writeFloat(ourPrice);
            dest.writeString(turnAroundTime);
            dest.writeByte((byte) (header ? 1 : 0));
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }
    }
}
