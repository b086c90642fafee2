/*
 * Holds the data for a return review screen, parcelable: the selected medicines, the amount
 * breakdown lines, the return address and the refund details. Writes use writeValue and writeList,
 * which record a type tag for each value, so null single objects survive a round trip. The Parcel
 * constructor reads address, medicines, breakdown and refund in write order, which differs from
 * the field declaration order.
 */
package com.quavinor.returns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.AmountBifurcation;

import java.util.ArrayList;
import java.util.List;

public class ReturnReviewData implements Parcelable {

    public static final Creator<ReturnReviewData> CREATOR = new Creator<ReturnReviewData>() {
        @Override
        public ReturnReviewData createFromParcel(Parcel source) {
            return new ReturnReviewData(source);
        }

        @Override
        public ReturnReviewData[] newArray(int size) {
            return new ReturnReviewData[size];
        }
    };
    
    /**
     * These are null when the no-arg constructor is used and are filled later through the setters.
     */
    private List<ReturnMedicine.Medicine> medicines = null;
    private List<AmountBifurcation> amountBifurcation = null;
    private AddressDetailsModel returnAddress;
    private RefundDetails refundDetails;

    public ReturnReviewData() {}

    public ReturnReviewData(Parcel parcel) {
        // readValue returns whatever object writeValue stored, cast here to the expected type; a
        // null address reads back as null.
        returnAddress = (AddressDetailsModel) parcel.readValue(AddressDetailsModel.class.getClassLoader());
        // A fresh list is always created before readList, so a null list written by writeToParcel
        // reads back as an empty list.
        medicines = new ArrayList<>();
        parcel.readList(medicines, ReturnMedicine.Medicine.class.getClassLoader());
        amountBifurcation = new ArrayList<>();
        parcel.readList(amountBifurcation, AmountBifurcation.class.getClassLoader());
        refundDetails = (RefundDetails) parcel.readValue(RefundDetails.class.getClassLoader());
    }

    public AddressDetailsModel getReturnAddress() {
        return returnAddress;
    }

    public void setReturnAddress(AddressDetailsModel returnAddress) {
        this.returnAddress = returnAddress;
    }

    public List<ReturnMedicine.Medicine> getMedicines() {
        return medicines;
    }

    public void setMedicines(List<ReturnMedicine.Medicine> medicines) {
        this.medicines = medicines;
    }

    public List<AmountBifurcation> getAmountBifurcation() {
        return amountBifurcation;
    }

    public void setAmountBifurcation(List<AmountBifurcation> amountBifurcation) {
        this.amountBifurcation = amountBifurcation;
    }

    public RefundDetails getRefundDetails() {
        return refundDetails;
    }

    public void setRefundDetails(RefundDetails refundDetails) {
        this.refundDetails = refundDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly: address, medicines, breakdown,
        // refund.
        dest.writeValue(returnAddress);
        dest.writeList(medicines);
        dest.writeList(amountBifurcation);
        dest.writeValue(refundDetails);
    }

}
