/*
 * Holds the refill list response: RefillData carries the RefillCards plus counts of active and
 * inactive refills. Each card keeps patient and next-delivery details, an alert, a primary and a
 * secondary Cta (each with an order id, button text and type) and its Medicine list. Only Medicine
 * is Parcelable; the other types are plain holders with getters and setters.
 */
package com.quavinor.refills.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class RefillListModel extends BaseResponse<RefillListModel> {
    /**
     * No setter on the outer class, and getData returns null if nothing was assigned.
     */
    private RefillData data;

    public RefillData getData() {
        return data;
    }

    public static class RefillCards{
        private Integer id;
        private String patientName;
        private String nextDeliveryDaysLeft;
        /**
         * A primitive int, so it reads 0 when never set, unlike the boxed id, which stays null.
         */
        private int nddDateDiff;
        private String displayNdd;
        private String digitizationAbsentText;
        private String alert;
        private Cta primaryCta;
        private Cta secondaryCta;
        /**
         * Declared as ArrayList, so setMedicines accepts only that type and not any List.
         */
        private ArrayList<Medicine> medicines;

        public ArrayList<Medicine> getMedicines() {
            return medicines;
        }

        public void setMedicines(ArrayList<Medicine> medicines) {
            this.medicines = medicines;
        }

        public String getDisplayNdd() {
            return displayNdd;
        }

        public void setDisplayNdd(String displayNdd) {
            this.displayNdd = displayNdd;
        }

        public void setDigitizationAbsentText(String digitizationAbsentText) {
            this.digitizationAbsentText = digitizationAbsentText;
        }

        public void setNextDeliveryDaysLeft(String nextDeliveryDaysLeft) {
            this.nextDeliveryDaysLeft = nextDeliveryDaysLeft;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setAlert(String alert) {
            this.alert = alert;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setNddDateDiff(int nddDateDiff) {
            this.nddDateDiff = nddDateDiff;
        }

        public Integer getId() {
            return id;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getNextDeliveryDaysLeft() {
            return nextDeliveryDaysLeft;
        }

        public int getNddDateDiff() {
            return nddDateDiff;
        }

        public String getDigitizationAbsentText() {
            return digitizationAbsentText;
        }

        public String getAlert() {
            return alert;
        }

        public Cta getPrimaryCta() {
            return primaryCta;
        }

        public Cta getSecondaryCta() {
            return secondaryCta;
        }

        public void setPrimaryCta(Cta primaryCta) {
            this.primaryCta = primaryCta;
        }

        public void setSecondaryCta(Cta secondaryCta) {
            this.secondaryCta = secondaryCta;
        }
    }


    /**
     * Cta is a non-static inner class, so creating one with new needs an enclosing RefillListModel
     * instance, unlike the static nested classes here.
     */
    public class Cta{


        private String orderId;
        private String buttonText;
        private String type;

        public String getOrderId() {
            return orderId;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }
    }

    /**
     * Parcelable with a single field: name is the only value written and read, using writeString
     * and readString in matching order.
     */
    public static class Medicine implements Parcelable{

        public static final Parcelable.Creator<Medicine> CREATOR = new Parcelable.Creator<Medicine>() {
            @Override
            public Medicine createFromParcel(Parcel in) {
                return new Medicine(in);
            }

            @Override
            public Medicine[] newArray(int size) {
                return new Medicine[size];
            }
        };
        private String name;

        /**
         * The only constructor takes a Parcel, so a Medicine is built either by CREATOR or from a
         * Parcel passed in directly.
         */
        public Medicine(Parcel in) {
            name = in.readString();
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name);
        }
    }

    public static class RefillData{
        /**
         * Package-private fields, so other classes in com.quavinor.refills.model can read them
         * directly as well as through the getters.
         */
        List<RefillCards> cards;
        /**
         * The counts are primitive ints that default to 0; they are stored on their own and not
         * derived from cards.
         */
        int totalActiveRefills;
        int totalInactiveRefills;

        public List<RefillCards> getCards() {
            return cards;
        }

        public int getTotalActiveRefills() {
            return totalActiveRefills;
        }

        public int getTotalInactiveRefills() {
            return totalInactiveRefills;
        }

        public void setCards(List<RefillCards> cards) {
            this.cards = cards;
        }

        public void setTotalActiveRefills(int totalActiveRefills) {
            this.totalActiveRefills = totalActiveRefills;
        }

        public void setTotalInactiveRefills(int totalInactiveRefills) {
            this.totalInactiveRefills = totalInactiveRefills;
        }
    }
}
