/*
 * Describes one live order card (title, status, image, button, labels, delivery estimate and a
 * countdown timer slot) and moves it through an Android Parcel. Several values arrive under two
 * names, and the getters prefer one and fall back to the other: orderId then id, orderStatus then
 * header, primaryLabel then firstLabel, secondaryLabel then secondLabel. writeToParcel and the
 * Parcel constructor share one field order that differs from the declaration order, so any change
 * must touch both. The timer is never parcelled, so a rebuilt instance has a null timer.
 */
package com.quavinor.models.liveorder;

import android.os.CountDownTimer;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.quavinor.models.Edd;

public class OrderInfo implements Parcelable {

    /**
     * Held only in memory. writeToParcel skips it and the Parcel constructor leaves it null, so
     * any timer must be set again after unparcelling.
     */
    @Nullable
    private CountDownTimer timer;

    private String title;
    private int orderType;

    private String imageUrl;

    private boolean isNewOrderFlow;

    private String subTitle;
    private ButtonInfo buttonInfo;
    private String timeRemaining;
    private String orderId;

    private String id;
    private String header;
    private String orderStatusSideImage;
    private String orderStatus;
    private KeyValueModel primaryLabel;
    private KeyValueModel secondaryLabel;
    private String shipmentId;
    private Edd edd;

    private KeyValueModel firstLabel;
    private KeyValueModel secondLabel;


    /**
     * Builds an order through the setters. All references start null, orderType starts at 0 and
     * isNewOrderFlow starts false.
     */
    public OrderInfo() {
    }

    public OrderInfo(Parcel in) {
        // Reads must follow writeToParcel exactly: buttonInfo first, then the strings and
        // orderType, then edd, the status strings, the four labels, shipmentId, and finally the
        // boolean byte.
        buttonInfo = (ButtonInfo) in.readParcelable(ButtonInfo.class.getClassLoader());
        title = in.readString();
        subTitle = in.readString();
        timeRemaining = in.readString();
        orderId = in.readString();
        id = in.readString();
        orderType = in.readInt();
        imageUrl = in.readString();
        // Edd is in another package. Its own class loader is passed so readParcelable can resolve
        // it.
        edd = in.readParcelable(Edd.class.getClassLoader());
        orderStatus = in.readString();
        header = in.readString();
        orderStatusSideImage = in.readString();
        primaryLabel = in.readParcelable(KeyValueModel.class.getClassLoader());
        secondaryLabel = in.readParcelable(KeyValueModel.class.getClassLoader());
        firstLabel = in.readParcelable(KeyValueModel.class.getClassLoader());
        secondLabel = in.readParcelable(KeyValueModel.class.getClassLoader());
        shipmentId = in.readString();
        // The flag was written as a byte of 1 or 0. Any nonzero byte reads back as true.
        isNewOrderFlow = in.readByte() != 0;
    }

    public ButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public void setButtonInfo(ButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public String getOrderId() {
        // Falls back to id only when orderId is null. For example, orderId null and id "A1" yields
        // "A1". setOrderId changes only orderId, so once it is set the id value is no longer
        // returned here.
        return orderId != null ? orderId : id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Edd getEdd() {
        return edd;
    }

    public void setEdd(Edd edd) {
        this.edd = edd;
    }

    public String getOrderStatus() {
        // Uses the same fallback. getHeader still returns header directly, so callers can read the
        // raw header even when orderStatus is set.
        return orderStatus != null ? orderStatus : header;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getOrderStatusSideImage() {
        return orderStatusSideImage;
    }

    public KeyValueModel getPrimaryLabel() {
        // Returns firstLabel only when primaryLabel is null. primaryLabel has no setter here, so
        // setFirstLabel affects this result only while primaryLabel stays null.
        return primaryLabel != null ? primaryLabel : firstLabel;
    }

    public KeyValueModel getSecondaryLabel() {
        // Uses the same fallback for the secondary slot, returning secondLabel only when
        // secondaryLabel is null.
        return secondaryLabel != null ? secondaryLabel : secondLabel;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(buttonInfo, flags);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(timeRemaining);
        // Both orderId and id are written, not the resolved value, so the getOrderId fallback
        // behaves the same after a round trip. The four labels are written the same way.
        dest.writeString(orderId);
        dest.writeString(id);
        dest.writeInt(orderType);
        dest.writeString(imageUrl);
        dest.writeParcelable(edd, flags);
        dest.writeString(orderStatus);
        dest.writeString(header);
        dest.writeString(orderStatusSideImage);
        dest.writeParcelable(primaryLabel, flags);
        dest.writeParcelable(secondaryLabel, flags);
        dest.writeParcelable(firstLabel, flags);
        dest.writeParcelable(secondLabel, flags);
        dest.writeString(shipmentId);
        // Encoded as one byte, 1 for true and 0 for false, to match the readByte check in the
        // constructor.
        dest.writeByte((byte) (isNewOrderFlow ? 1 : 0));
    }

    public static final Parcelable.Creator<OrderInfo> CREATOR = new Parcelable.Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            return new OrderInfo(in);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };

    public CountDownTimer getTimer() {
        return timer;
    }

    public void setTimer(CountDownTimer timer) {
        this.timer = timer;
    }

    public KeyValueModel getFirstLabel() {
        return firstLabel;
    }

    public void setFirstLabel(KeyValueModel firstLabel) {
        this.firstLabel = firstLabel;
    }

    public KeyValueModel getSecondLabel() {
        return secondLabel;
    }

    public void setSecondLabel(KeyValueModel secondLabel) {
        this.secondLabel = secondLabel;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public boolean isNewOrderFlow() {
        return isNewOrderFlow;
    }

    public void setNewOrderFlow(boolean newOrderFlow) {
        isNewOrderFlow = newOrderFlow;
    }
}
