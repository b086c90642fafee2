/*
 * Holds a flatter return response: a delivery detail string, an item list reusing
 * ReturnMedicine.Medicine, and three notes, parcelled in a fixed order that the constructor
 * mirrors. Its getters take the names ReturnMedicine.Data uses, such as getDeliveryDate for
 * orderDeliveryDetail and getMedicines for items. getV3Model turns it into the nested
 * ReturnMedicine shape, so code written for that shape can consume it.
 */
package com.quavinor.returns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;

import java.util.List;

public class ReturnMedicineV5 extends BaseResponse<ReturnMedicineV5> implements Parcelable {
    public static final Creator<ReturnMedicineV5> CREATOR = new Creator<ReturnMedicineV5>() {
        @Override
        public ReturnMedicineV5 createFromParcel(Parcel in) {
            return new ReturnMedicineV5(in);
        }

        @Override
        public ReturnMedicineV5[] newArray(int size) {
            return new ReturnMedicineV5[size];
        }
    };

    private String orderDeliveryDetail;

    private List<ReturnMedicine.Medicine> items;

    private String refundAmountNote;

    private String returnConfirmText;

    private String nonReturnableItemsNote;

    /**
     * Reads in writeToParcel order: delivery detail, items, refund note, confirm text,
     * non-returnable items note.
     */
    public ReturnMedicineV5(Parcel in) {
        orderDeliveryDetail = in.readString();
        items = in.createTypedArrayList(ReturnMedicine.Medicine.CREATOR);
        refundAmountNote = in.readString();
        returnConfirmText = in.readString();
        nonReturnableItemsNote = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderDeliveryDetail);
        dest.writeTypedList(items);
        dest.writeString(refundAmountNote);
        dest.writeString(returnConfirmText);
        dest.writeString(nonReturnableItemsNote);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeliveryDate() {
        return orderDeliveryDetail;
    }

    public void setDeliveryDate(String orderDeliveryDetail) {
        this.orderDeliveryDetail = orderDeliveryDetail;
    }

    public List<ReturnMedicine.Medicine> getMedicines() {
        return items;
    }

    public void setMedicines(List<ReturnMedicine.Medicine> items) {
        this.items = items;
    }

    public String getRefundAmountNote() {
        return refundAmountNote;
    }

    public void setRefundAmountNote(String refundAmountNote) {
        this.refundAmountNote = refundAmountNote;
    }

    public String getReturnConfirmText() {
        return returnConfirmText;
    }

    public void setReturnConfirmText(String returnConfirmText) {
        this.returnConfirmText = returnConfirmText;
    }

    public String getNonReturnableItemsNote() {
        return nonReturnableItemsNote;
    }

    public void setNonReturnableItemsNote(String nonReturnableItemsNote) {
        this.nonReturnableItemsNote = nonReturnableItemsNote;
    }

    /**
     * Builds a ReturnMedicine whose Data carries the same item list object, the delivery detail
     * and the non-returnable note. Refund and confirm texts are not copied, so they stay null in
     * the result. Items must be non-null, and each item needs a reasonInfo with a non-null reasons
     * list, or the loop throws a NullPointerException.
     */
    public ReturnMedicine getV3Model() {
        ReturnMedicine v3Model = new ReturnMedicine();
        ReturnMedicine.Data data = new ReturnMedicine.Data();
        List<ReturnMedicine.Medicine> items = getMedicines();

        // Marks every reason of every item active, changing the shared Reason objects in place, so
        // the change is also seen through this V5 model.
        for (ReturnMedicine.Medicine medicine : items) {
            List<ReturnMedicine.Reason> itemReasons = medicine.reasonInfo.getReasons();
            for (ReturnMedicine.Reason reason : itemReasons) {
                reason.setActive(true);
            }
        }

        // The list is passed by reference, not copied, so later edits through either model affect
        // both.
        data.setMedicines(getMedicines());
        data.setDeliveryDate(getDeliveryDate());
        // The V5 non-returnable note fills the slot that
        // ReturnMedicine.Data.getInactiveMedicineNote reads first.
        data.setInactiveMedicineNote(getNonReturnableItemsNote());

        v3Model.setData(data);
        return v3Model;
    }
}
