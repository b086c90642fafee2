/*
 * Parses a lab test list reply whose "data" array becomes Item objects. Each Item is also
 * Parcelable, so a picked test can be handed to another component with its selected flag and any
 * changed price. Gson fills the items, setSelected and setOurPrice change them in place, and
 * writeToParcel and the Parcel constructor copy all seven fields in one order.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * A page of lab tests with their prices.
 */
public class TestListModel extends BaseResponse<TestListModel> {

    /**
     * Null when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    /**
     * A lab test, or a header row of the list. selected marks a test the user picked.
     */
    public static class Item implements Parcelable {

        @SerializedName("id")
        @Expose
        private String id;
        /**
         * Boxed, so it is null when the key is absent; unboxing it directly would throw, and
         * writeValue and readValue keep that null across a Parcel.
         */
        @SerializedName("header")
        @Expose
        private Boolean header;
        @SerializedName("param_name")
        @Expose
        private String param_name;
        /**
         * Primitive floats, so missing keys give 0.0; setOurPrice can overwrite ourPrice while mrp
         * stays as parsed.
         */
        @SerializedName("mrp")
        @Expose
        private float mrp;
        @SerializedName("ourPrice")
        @Expose
        private float ourPrice;
        @SerializedName("turnAroundTime")
        @Expose
        private String turnAroundTime;
        @SerializedName("selected")
        @Expose
        private boolean selected;

        public Item() {
        }

        protected Item(Parcel in) {
            id = in.readString();
            header = (Boolean) in.readValue(Boolean.class.getClassLoader());
            param_name = in.readString();
            mrp = in.readFloat();
            ourPrice = in.readFloat();
            turnAroundTime = in.readString();
            // selected is stored as one byte, 1 or 0, and any non-zero byte reads back as true.
            selected = in.readByte() != 0;
        }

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

        public String getId() {
            return id;
        }

        public Boolean getHeader() {
            return header;
        }

        public String getParam_name() {
            return param_name;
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

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in the same order as the Parcel constructor's reads; a mismatch shifts
            // every later field.
            dest.writeString(id);
            dest.writeValue(header);
            dest.writeString(param_name);
            dest.writeFloat(mrp);
            dest.writeFloat(ourPrice);
            dest.writeString(turnAroundTime);
            dest.writeByte((byte) (selected ? 1 : 0));
        }
    }
}
