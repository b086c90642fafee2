/*
 * Holds one order's display data (status, dates, patient name, medicines, order value and OTC
 * items) and carries it between Android components as a Parcelable. An object is either built
 * empty and filled through the setters, or rebuilt from a Parcel by CREATOR, which calls the
 * Parcel constructor. writeToParcel and that constructor form a pair: both handle the same
 * seventeen fields in the same sequence. Nested OrderStatusModel and OrderValue objects are
 * written through their own writeToParcel and read back through their class loaders.
 */
package com.quavinor.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OrderDetailsObject implements Parcelable  {
    private String id;
    private OrderStatusModel status;
    private String nextDeliveryDate;
    private String orderNumber;
    private boolean canReorder;
    private String timestamp;
    private boolean isFromSubscription;
    private String deliveryDate;
    private String dateToShow;
    private String estdDeliveryDate;
    private String patientName;
    private String recentStatusDateText;
    private String digitizationAbsentText;
    private ArrayList<MedicineHomeCardModel> medicines;
    private boolean showPayButton;
    private OrderValue orderValueAttributes;
    private ArrayList<OtcItemsData>items;

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Android's Parcel machinery looks up CREATOR to rebuild this type, for example when the
     * object travels in an Intent extra or a Bundle.
     */
    public static final Creator<OrderDetailsObject> CREATOR = new Creator<OrderDetailsObject>() {
        @Override
        public OrderDetailsObject createFromParcel(Parcel in) {
            return new OrderDetailsObject(in);
        }

        @Override
        public OrderDetailsObject[] newArray(int size) {
            return new OrderDetailsObject[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * adding or moving a field on only one side shifts every later read onto the wrong bytes. Each
     * boolean comes back from a single byte, and any non-zero byte means true.
     */
    public OrderDetailsObject(Parcel in) {
        id = in.readString();
        // The class loader lets the Parcel find OrderStatusModel's CREATOR. A null status written
        // by writeParcelable reads back as null.
        status = in.readParcelable(OrderStatusModel.class.getClassLoader());
        nextDeliveryDate = in.readString();
        orderNumber = in.readString();
        canReorder = in.readByte() != 0;
        timestamp = in.readString();
        isFromSubscription = in.readByte() != 0;
        deliveryDate = in.readString();
        dateToShow = in.readString();
        estdDeliveryDate = in.readString();
        patientName = in.readString();
        recentStatusDateText = in.readString();
        digitizationAbsentText = in.readString();
        // readArrayList pairs with writeList in writeToParcel. Each element is restored from the
        // type tag writeList recorded for it, and the class loader resolves the element classes.
        medicines = in.readArrayList(MedicineHomeCardModel.class.getClassLoader());
        showPayButton = in.readByte() != 0;
        orderValueAttributes = in.readParcelable(OrderValue.class.getClassLoader());
        items = in.readArrayList(OtcItemsData.class.getClassLoader());

    }

    public String getNextDeliveryDate() {
        return nextDeliveryDate;
    }

    /**
     * Leaves every field at its Java default (null or false), so each getter returns null or false
     * until the matching setter runs.
     */
    public OrderDetailsObject() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public OrderStatusModel getStatus() {
        return status;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public boolean isCanReorder() {
        return canReorder;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDateToShow() {
        return dateToShow;
    }

    public String getEstdDeliveryDate() {
        return estdDeliveryDate;
    }

    public void setStatus(OrderStatusModel status) {
        this.status = status;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setRecentStatusDateText(String recentStatusDateText) {
        this.recentStatusDateText = recentStatusDateText;
    }

    public void setMedicines(ArrayList<MedicineHomeCardModel> medicines) {
        this.medicines = medicines;
    }

    public String getPatientName() {
        return patientName;
    }

    public ArrayList<MedicineHomeCardModel> getMedicines() {
        return medicines;
    }

    /**
     * The getter and setter are named for orderValue, but both read and write the
     * orderValueAttributes field.
     */
    public OrderValue getOrderValue() {
        return orderValueAttributes;
    }

    public void setOrderValue(OrderValue orderValue1) {
        orderValueAttributes = orderValue1;
    }

    public ArrayList<OtcItemsData> getItems() {
        return items;
    }

    public void setItems(ArrayList<OtcItemsData> items) {
        this.items = items;
    }

    public String getRecentStatusDateText() {
        return recentStatusDateText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same fields in the same order the Parcel constructor reads them. flags is passed
     * through to the nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(status, flags);
        dest.writeString(nextDeliveryDate);
        dest.writeString(orderNumber);
        // Each boolean becomes one byte, 1 for true and 0 for false, and the constructor maps any
        // non-zero byte back to true.
        dest.writeByte((byte) (canReorder ? 1 : 0));
        dest.writeString(timestamp);
        dest.writeByte((byte) (isFromSubscription ? 1 : 0));
        dest.writeString(deliveryDate);
        dest.writeString(dateToShow);
        dest.writeString(estdDeliveryDate);
        dest.writeString(patientName);
        dest.writeString(recentStatusDateText);
        dest.writeString(digitizationAbsentText);
        // writeList stores a length and then each element with a type tag. A null list is written
        // as a marker, so it reads back as null rather than as an empty list.
        dest.writeList(medicines);
        dest.writeByte((byte) (showPayButton ? 1 : 0));
        dest.writeParcelable(orderValueAttributes, flags);
        dest.writeList(items);
    }
}
