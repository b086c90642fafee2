/*
 * Carries the refill confirmation response, a single Data payload with the medicine, totals,
 * amount breakdown, cashback, estimate note, delivery date, alert and customer address. Both
 * classes implement Parcelable so the response can be passed between Android components. Each
 * CREATOR rebuilds an instance through the matching Parcel constructor, which must read values in
 * the same order that writeToParcel wrote them. The outer model writes Data as one value, so
 * Data's own writeToParcel and Parcel constructor run nested inside the outer ones.
 */
package com.quavinor.refills.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.AmountBifurcation;
import com.quavinor.otc.model.CartModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for customer confirm.
 */

public class RefillConfirmModel extends BaseResponse<RefillConfirmModel> implements Parcelable {

    public static final Creator<RefillConfirmModel> CREATOR = new Creator<RefillConfirmModel>() {
        @Override
        public RefillConfirmModel createFromParcel(Parcel in) {
            return new RefillConfirmModel(in);
        }

        @Override
        public RefillConfirmModel[] newArray(int size) {
            return new RefillConfirmModel[size];
        }
    };
    /**
     * Final and assigned only in the Parcel constructor; it is null whenever null was written.
     */
    private final Data data;

    public RefillConfirmModel(Parcel in) {
        // readValue needs Data's class loader to locate Data's CREATOR; the outer parcel holds
        // just this one value, mirroring writeToParcel.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public Data getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static class Data implements Parcelable {
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
        private CartModel.Medicine medicine;
        /**
         * A boxed Integer rather than int, so a missing total stays null through writeValue and
         * readValue.
         */
        private Integer total;
        private String totalDecimal;
        private String totalSubText;
        private List<AmountBifurcation> medicineAmountBifurcation;
        private String cashbackValue;
        private String medicineEstimateNote;
        private String estdDeliveryDate;
        private String alert;
        private AddressDetailsModel customerAddress;

        /**
         * Reads ten values in exactly the order writeToParcel writes them: medicine, total,
         * totalDecimal, totalSubText, the bifurcation list, cashbackValue, medicineEstimateNote,
         * estdDeliveryDate, alert and customerAddress. A new field must go at the same position in
         * both methods, or every later value is cast from the wrong slot.
         */
        public Data(Parcel in) {
            medicine = (CartModel.Medicine) in.readValue(CartModel.Medicine.class.getClassLoader());
            total = (Integer) in.readValue(Integer.class.getClassLoader());
            totalDecimal = (String) in.readValue(String.class.getClassLoader());
            totalSubText = (String) in.readValue(String.class.getClassLoader());
            // The list is created before readList fills it, so after unparceling this field is
            // never null, even when no list was written.
            medicineAmountBifurcation = new ArrayList<>();
            in.readList(medicineAmountBifurcation, AmountBifurcation.class.getClassLoader());
            cashbackValue = (String) in.readValue(String.class.getClassLoader());
            medicineEstimateNote = (String) in.readValue(String.class.getClassLoader());
            estdDeliveryDate = (String) in.readValue(String.class.getClassLoader());
            alert = (String) in.readValue(String.class.getClassLoader());
            customerAddress = (AddressDetailsModel) in.readValue(AddressDetailsModel.class.getClassLoader());
        }

        /**
         * Builds an empty Data for use with the setters; every field starts null.
         */
        public Data() {
        }

        public String getAlert() {
            return alert;
        }

        public void setAlert(String alert) {
            this.alert = alert;
        }

        /**
         * Among the shown members, only the Parcel constructor assigns cashbackValue; there is no
         * setter.
         */
        public String getCashbackValue() {
            return cashbackValue;
        }

        public AddressDetailsModel getCustomerAddress() {
            return customerAddress;
        }

        public void setCustomerAddress(AddressDetailsModel customerAddress) {
            this.customerAddress = customerAddress;
        }

        public String getEstdDeliveryDate() {
            return estdDeliveryDate;
        }

        public void setEstdDeliveryDate(String estdDeliveryDate) {
            this.estdDeliveryDate = estdDeliveryDate;
        }

        public CartModel.Medicine getMedicine() {
            return medicine;
        }

        public void setMedicine(CartModel.Medicine medicine) {
            this.medicine = medicine;
        }

        public List<AmountBifurcation> getMedicineAmountBifurcation() {
            return medicineAmountBifurcation;
        }

        public void setMedicineAmountBifurcation(List<AmountBifurcation> amountBifurcation) {
            this.medicineAmountBifurcation = amountBifurcation;
        }

        public String getMedicineEstimateNote() {
            return medicineEstimateNote;
        }

        public void setMedicineEstimateNote(String medicineEstimateNote) {
            this.medicineEstimateNote = medicineEstimateNote;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public String getTotalDecimal() {
            return totalDecimal;
        }

        public void setTotalDecimal(String totalDecimal) {
            this.totalDecimal = totalDecimal;
        }

        public String getTotalSubText() {
            return totalSubText;
        }

        public void setTotalSubText(String totalSubText) {
            this.totalSubText = totalSubText;
        }

        /**
         * Must stay in step with Data(Parcel). Single values use writeValue and the bifurcation
         * list uses writeList, matching readValue and readList on the reading side.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(medicine);
            dest.writeValue(total);
            dest.writeValue(totalDecimal);
            dest.writeValue(totalSubText);
            dest.writeList(medicineAmountBifurcation);
            dest.writeValue(cashbackValue);
            dest.writeValue(medicineEstimateNote);
            dest.writeValue(estdDeliveryDate);
            dest.writeValue(alert);
            dest.writeValue(customerAddress);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
