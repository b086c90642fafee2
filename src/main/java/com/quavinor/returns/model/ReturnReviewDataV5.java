/*
 * Holds the review data for a return (return address, returned items, amount breakdown and refund
 * details) and moves it between Android components as a Parcelable. getV3Model then copies it into
 * the older ReturnReviewResponse and ReturnReviewData shape. The Parcel constructor and
 * writeToParcel must handle the four fields in the same sequence, because a Parcel is read back by
 * position.
 */
package com.quavinor.returns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.AmountBifurcation;

import java.util.List;

public class ReturnReviewDataV5 extends BaseResponse<ReturnReviewDataV5> implements Parcelable {

    /**
     * Assigned only in the Parcel constructor within this class, and it must be non-null before
     * getReturnAddress or getV3Model runs, because both call getV3Compatible on it directly.
     */
    private final ReturnAddress returnAddress;

    private List<AmountBifurcation> amountBifurcation = null;

    private RefundDetails refundDetails;

    private List<ReturnMedicine.Medicine> items = null;

    public ReturnReviewDataV5(Parcel in) {
        // read in the same order as writeToParcel
        this.returnAddress = (ReturnAddress) in.readValue(ReturnAddress.class.getClassLoader());
        // readArrayList returns an unchecked list, so the element type is not verified here;
        // elements are rebuilt with the Medicine class loader.
        this.items = in.readArrayList(ReturnMedicine.Medicine.class.getClassLoader());
        this.amountBifurcation = in.readArrayList(AmountBifurcation.class.getClassLoader());
        this.refundDetails = (RefundDetails) in.readValue(RefundDetails.class.getClassLoader());
    }

    public static final Creator<ReturnReviewDataV5> CREATOR = new Creator<ReturnReviewDataV5>() {
        @Override
        public ReturnReviewDataV5 createFromParcel(Parcel source) {
            return new ReturnReviewDataV5(source);
        }

        @Override
        public ReturnReviewDataV5[] newArray(int size) {
            return new ReturnReviewDataV5[size];
        }
    };

    public AddressDetailsModel getReturnAddress() {
        // Hands out the address converted to AddressDetailsModel, the form the older review model
        // takes, rather than the stored ReturnAddress.
        return returnAddress.getV3Compatible();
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
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type marker before the object, which lets readValue in the
        // constructor rebuild the right class and also carry a null.
        dest.writeValue(this.returnAddress);
        dest.writeList(this.items);
        dest.writeList(amountBifurcation);
        dest.writeValue(refundDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ReturnMedicine.Medicine> getItems() {
        return items;
    }

    public void setItems(List<ReturnMedicine.Medicine> items) {
        this.items = items;
    }

    /**
     * Fills a new ReturnReviewData through this object's getters, so the address arrives already
     * converted by getReturnAddress, and wraps it in a new ReturnReviewResponse.
     */
    public ReturnReviewResponse getV3Model() {
        ReturnReviewResponse reviewResponse = new ReturnReviewResponse();
        ReturnReviewData reviewData = new ReturnReviewData();
        reviewData.setReturnAddress(getReturnAddress());
        reviewData.setMedicines(getItems());
        reviewData.setAmountBifurcation(getAmountBifurcation());
        reviewData.setRefundDetails(getRefundDetails());
        reviewResponse.setReturnReviewData(reviewData);
        return reviewResponse;
    }
}
