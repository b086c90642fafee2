/*
 * Models a medicine read from a prescription: id, category, unit, MRP, the chosen quantity and an
 * optional error, mapped by Gson and parcelled between screens. The quantity and its amount text
 * are the only fields with setters. MedicineError is nested as its own Parcelable, so the outer
 * Parcel writes it with writeParcelable and reads it back with its class loader. Both Parcel paths
 * must keep the same seven-field order.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A medicine read off a prescription before the order is digitised, with the quantity the user
 * picks.
 */
public class MedicineObjectModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("measurementUnit")
    @Expose
    private String measurementUnit;
    @SerializedName("mrp")
    @Expose
    private double mrp;
    /**
     * The quantity is kept as a String, both as received and as set through setQuantity, so any
     * arithmetic on it needs parsing first.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("stringAmount")
    @Expose
    private String stringAmount;
    /**
     * Gson leaves this null when the response has no error for the medicine; writeParcelable and
     * readParcelable keep that null across a Parcel.
     */
    @SerializedName("error")
    @Expose
    private MedicineError error;

    public MedicineObjectModel() {
    }

    protected MedicineObjectModel(Parcel in) {
        id = in.readInt();
        category = in.readString();
        measurementUnit = in.readString();
        mrp = in.readDouble();
        quantity = in.readString();
        stringAmount = in.readString();
        error = in.readParcelable(MedicineError.class.getClassLoader());
    }

    public static final Creator<MedicineObjectModel> CREATOR = new Creator<MedicineObjectModel>() {
        @Override
        public MedicineObjectModel createFromParcel(Parcel in) {
            return new MedicineObjectModel(in);
        }

        @Override
        public MedicineObjectModel[] newArray(int size) {
            return new MedicineObjectModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public double getMrp() {
        return mrp;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Changes only the amount text and leaves quantity as it is. This class has no getter for the
     * text, so it leaves the object only through Gson serialisation or the Parcel.
     */
    public void setStringAmount(String stringAmount) {
        this.stringAmount = stringAmount;
    }

    public MedicineError getError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(category);
        dest.writeString(measurementUnit);
        dest.writeDouble(mrp);
        dest.writeString(quantity);
        dest.writeString(stringAmount);
        // The nested error is written last, matching the read in the Parcel constructor; a null
        // error is written as such.
        dest.writeParcelable(error, flags);
    }

    /**
     * Why the medicine cannot be ordered as read. When editable is false the row shows only the
     * message.
     */
    public static class MedicineError implements Parcelable {

        @SerializedName("editable")
        @Expose
        private boolean editable;
        @SerializedName("message")
        @Expose
        private String message;

        public MedicineError() {
        }

        protected MedicineError(Parcel in) {
            // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel;
            // any non-zero byte reads as true.
            editable = in.readByte() != 0;
            message = in.readString();
        }

        public static final Creator<MedicineError> CREATOR = new Creator<MedicineError>() {
            @Override
            public MedicineError createFromParcel(Parcel in) {
                return new MedicineError(in);
            }

            @Override
            public MedicineError[] newArray(int size) {
                return new MedicineError[size];
            }
        };

        public boolean isEditable() {
            return editable;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (editable ? 1 : 0));
            dest.writeString(message);
        }
    }
}
