/*
 * Wraps one card entry: an int id plus a CardData payload. The payload mixes reminder fields
 * (alarm time, time from now, medicine name) with order fields (order id and number, status, order
 * type, delivery date, reorder flag, patient, placed-on and slot details). Every member is a plain
 * accessor with no logic. Which fields are filled for a given card depends entirely on the JSON or
 * the caller that builds it.
 */
package com.quavinor.models;

import com.google.gson.annotations.SerializedName;

public class CardModel {

    /**
     * Nothing in this class creates a CardData, so this stays null until it is set or filled from
     * JSON. Check it before calling any CardData getter.
     */
    private CardData cardData;
    private int id;

    public CardData getCardData() {
        return cardData;
    }

    public void setCardData(CardData cardData) {
        this.cardData = cardData;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    /**
     * This is a non-static inner class, so each instance is tied to an enclosing CardModel.
     * Building one by hand needs an outer instance, as in cardModel.new CardData().
     */
    public class CardData {
        private String alarmTime;
        private String alarmTimeFromNow;
        private String medicineName;
        private String estimatedDeliveryDate;
        private OrderStatusModel status;
        private int orderType;
        /**
         * The JSON key "id" fills orderId inside this payload, separately from the outer
         * CardModel's int id. The two ids can hold different values and have different types.
         */
        @SerializedName("id")
        private String orderId;
        private String orderNumber;
        /**
         * Until it is set, isCanReorder() returns false.
         */
        private boolean canReorder;

        private String patientName;
        private String placedOn;
        private String slotInfo;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getEstimatedDeliveryDate() {
            return estimatedDeliveryDate;
        }

        public void setEstimatedDeliveryDate(String estimatedDeliveryDate) {
            this.estimatedDeliveryDate = estimatedDeliveryDate;
        }

        public OrderStatusModel getStatus() {
            return status;
        }

        public void setStatus(OrderStatusModel status) {
            this.status = status;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getMedicineName() {
            return medicineName;
        }

        public void setMedicineName(String medicineName) {
            this.medicineName = medicineName;
        }

        public String getAlarmTime() {
            return alarmTime;
        }

        public void setAlarmTime(String alarmTime) {
            this.alarmTime = alarmTime;
        }

        public String getAlarmTimeFromNow() {
            return alarmTimeFromNow;
        }

        public void setAlarmTimeFromNow(String alarmTimeFromNow) {
            this.alarmTimeFromNow = alarmTimeFromNow;
        }

        public boolean isCanReorder() {
            return canReorder;
        }

        public void setCanReorder(boolean canReorder) {
            this.canReorder = canReorder;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getPlacedOn() {
            return placedOn;
        }

        public void setPlacedOn(String placedOn) {
            this.placedOn = placedOn;
        }

        public String getSlotInfo() {
            return slotInfo;
        }

        public void setSlotInfo(String slotInfo) {
            this.slotInfo = slotInfo;
        }

    }
}
