/*
 * Holds the parcelable response for a medicine return: ReturnMedicine wraps one Data, which
 * carries the delivery date, the Medicine list, notes, a ReturnReason with its Reason options, and
 * past returns. Several getters return an alternate field when the primary one is null, so one
 * model can be filled from payloads that use either field name, while the matching setters only
 * write the primary field. Each Parcelable writes its fields in a fixed order and its Parcel
 * constructor reads them back in exactly that order. A field added to one side must go into the
 * other at the same position, or every later value is read as the wrong thing.
 */
package com.quavinor.returns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinor.base.BaseResponse;
import com.quavinor.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * writeToParcel here writes only data and does not call a superclass method, so no state held in
 * BaseResponse is carried across a parcel round trip.
 */
public class ReturnMedicine extends BaseResponse<ReturnMedicine> implements Parcelable {
    public static final Creator<ReturnMedicine> CREATOR = new Creator<ReturnMedicine>() {
        @Override
        public ReturnMedicine createFromParcel(Parcel in) {
            return new ReturnMedicine(in);
        }

        @Override
        public ReturnMedicine[] newArray(int size) {
            return new ReturnMedicine[size];
        }
    };

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;

    public ReturnMedicine() {
    }

    public ReturnMedicine(Parcel in) {
        // readParcelable restores the class whose name writeParcelable recorded, using this loader
        // to find it; a null data is written as null and reads back as null.
        data = in.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Groups the reason options for a return with their prompt texts; it can only be built from a
     * Parcel, since no other constructor is declared.
     */
    public static class ReturnReason implements Parcelable {
        public static final Creator<ReturnReason> CREATOR = new Creator<ReturnReason>() {
            @Override
            public ReturnReason createFromParcel(Parcel in) {
                return new ReturnReason(in);
            }

            @Override
            public ReturnReason[] newArray(int size) {
                return new ReturnReason[size];
            }
        };

        public String selectReasonText;

        public String reasonDisclaimer;

        public String getSelectReasonText() {
            // When selectReasonText is null, this returns reasonDisclaimer instead, e.g. null and
            // "Pick one" gives "Pick one"; an empty string is not null and is returned as is.
            return selectReasonText != null ? selectReasonText : reasonDisclaimer;
        }

        public void setSelectReasonText(final String selectReasonText) {
            this.selectReasonText = selectReasonText;
        }

        public String getInvalidReasonText() {
            return invalidReasonText;
        }

        public void setInvalidReasonText(final String invalidReasonText) {
            this.invalidReasonText = invalidReasonText;
        }

        public String invalidReasonText;

        public String getReasonDisclaimer() {
            return reasonDisclaimer;
        }

        public void setReasonDisclaimer(String reasonDisclaimer) {
            this.reasonDisclaimer = reasonDisclaimer;
        }

        public List<Reason> getReasons() {
            return reasons;
        }

        public void setReasons(List<Reason> reasons) {
            this.reasons = reasons;
        }

        public List<Reason> reasons;

        /**
         * Reads three strings and then the typed list, mirroring writeToParcel; a null reasons
         * list is written as a negative length and comes back as null.
         */
        public ReturnReason(Parcel in) {
            selectReasonText = in.readString();
            reasonDisclaimer = in.readString();
            invalidReasonText = in.readString();
            reasons = in.createTypedArrayList(Reason.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(selectReasonText);
            dest.writeString(reasonDisclaimer);
            dest.writeString(invalidReasonText);
            dest.writeTypedList(reasons);
        }
    }

    /**
     * Holds the main return payload; it has a no-arg constructor so it can be filled through
     * setters, as ReturnMedicineV5.getV3Model does.
     */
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

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public String deliveryDate;

        public List<Medicine> getMedicines() {
            return medicines;
        }

        public void setMedicines(List<Medicine> medicines) {
            this.medicines = medicines;
        }

        public List<Medicine> medicines = null;

        public String getInactiveMedicineNote() {
            // When inactiveMedicineNote is null, this returns nonReturnableItemsNote, so either
            // payload field shows up through this getter; setInactiveMedicineNote never touches
            // the fallback.
            return inactiveMedicineNote != null ? inactiveMedicineNote : nonReturnableItemsNote;
        }

        public void setInactiveMedicineNote(String inactiveMedicineNote) {
            this.inactiveMedicineNote = inactiveMedicineNote;
        }

        public String inactiveMedicineNote;

        public String nonReturnableItemsNote;

        public ReturnReason getReturnReason() {
            return returnReason;
        }

        public void setReturnReason(ReturnReason returnReason) {
            this.returnReason = returnReason;
        }

        public ReturnReason returnReason;


        public String getRefundAmountNote() {
            return refundAmountNote;
        }

        public void setRefundAmountNote(String refundAmountNote) {
            this.refundAmountNote = refundAmountNote;
        }

        public String refundAmountNote;

        /**
         * Private but still parcelled, as one byte with 1 for true and 0 for false.
         */
        private boolean canCreateNewReturn;

        public String getReturnConfirmText() {
            return returnConfirmText;
        }

        public void setReturnConfirmText(String returnConfirmText) {
            this.returnConfirmText = returnConfirmText;
        }

        public String returnConfirmText;

        public ArrayList<PastReturn> getPastReturns() {
            return pastReturns;
        }

        public void setPastReturns(ArrayList<PastReturn> pastReturns) {
            this.pastReturns = pastReturns;
        }

        private ArrayList<PastReturn> pastReturns;

        public Data() {
        }

        /**
         * Reads nine values in the same order writeToParcel writes them; the nested ReturnReason
         * goes through readParcelable and the two lists through their CREATORs.
         */
        public Data(Parcel in) {
            deliveryDate = in.readString();
            medicines = in.createTypedArrayList(Medicine.CREATOR);
            inactiveMedicineNote = in.readString();
            nonReturnableItemsNote = in.readString();
            returnReason = in.readParcelable(ReturnReason.class.getClassLoader());
            refundAmountNote = in.readString();
            returnConfirmText = in.readString();
            // Any non-zero byte reads as true, matching the 1/0 byte written for the flag.
            canCreateNewReturn = in.readByte() != 0;
            pastReturns = in.createTypedArrayList(PastReturn.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(deliveryDate);
            dest.writeTypedList(medicines);
            dest.writeString(inactiveMedicineNote);
            dest.writeString(nonReturnableItemsNote);
            dest.writeParcelable(returnReason, flags);
            dest.writeString(refundAmountNote);
            dest.writeString(returnConfirmText);
            dest.writeByte((byte) (canCreateNewReturn ? 1 : 0));
            dest.writeTypedList(pastReturns);
        }

        public boolean isCanCreateNewReturn() {
            return canCreateNewReturn;
        }

        public void setCanCreateNewReturn(boolean canCreateNewReturn) {
            this.canCreateNewReturn = canCreateNewReturn;
        }
    }

    /**
     * Holds one selectable return reason, which may arrive with id/name or with key/text; the
     * getters pick whichever is present.
     */
    public static class Reason implements Parcelable {
        public static final Creator<Reason> CREATOR = new Creator<Reason>() {
            @Override
            public Reason createFromParcel(Parcel in) {
                return new Reason(in);
            }

            @Override
            public Reason[] newArray(int size) {
                return new Reason[size];
            }
        };

        public String getId() {
            // When id is null, this returns key, e.g. id null and key "DMG" gives "DMG"; after
            // setId, the id value wins.
            return id != null ? id : key;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            // When name is null, this returns text in its place.
            return name != null ? name : text;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isActive() {
            // A reason with a non-null key reads as active whatever the flag holds, so
            // setActive(false) cannot deactivate it; only keyless reasons depend on isActive.
            return key != null || isActive;
        }

        public void setActive(boolean active) {
            this.isActive = active;
        }

        public String id;
        public String name;

        public boolean isActive;

        public String key;

        public String text;

        /**
         * Reads id, key, name and text, then the flag as a byte, in the order writeToParcel uses.
         */
        public Reason(Parcel in) {
            id = in.readString();
            key = in.readString();
            name = in.readString();
            text = in.readString();
            isActive = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(key);
            dest.writeString(name);
            dest.writeString(text);
            dest.writeByte((byte) (isActive ? 1 : 0));
        }
    }

    /**
     * Holds one invoice line a customer may return, together with the state of the return form for
     * that line: checked, chosen reason, chosen quantity and the error flag.
     */
    public static class Medicine implements Parcelable {
        public static final Creator<Medicine> CREATOR = new Creator<Medicine>() {
            @Override
            public Medicine createFromParcel(Parcel in) {
                return new Medicine(in);
            }

            @Override
            public Medicine[] newArray(int size) {
                return new Medicine[size];
            }
        };
        /**
         * Not part of the parcel, so it is null on any Medicine rebuilt from a Parcel;
         * ReturnMedicineV5.getV3Model reads its reasons.
         */
        public ReturnReason reasonInfo;
        public String getId() {
            // When id is null, this returns customerInvoiceItemId, so both payload shapes give an
            // item id.
            return id != null ? id : customerInvoiceItemId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String id;

        public String productId;



        public String getMedicineName() {
            // When medicineName is null, this returns name.
            return medicineName != null ? medicineName : name;
        }

        public void setMedicineName(String medicineName) {
            this.medicineName = medicineName;
        }

        public String medicineName;



        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String expiryDate;


        /**
         * A positive returnableQuantity wins; otherwise the string returnQuantity is parsed. For
         * example, 0 with "3" gives 3, while 0 with "abc" or null logs the NumberFormatException
         * and gives 0. A negative stored value also falls through to parsing, and a string such as
         * "-2" comes back as -2.
         */
        public int getReturnableQuantity() {
            if(returnableQuantity > 0)
                return returnableQuantity;
            else {
                try {
                    return Integer.parseInt(returnQuantity);
                } catch (NumberFormatException e) {
                    // The error is only logged, and control falls through to return 0.
                    LogUtils.logError(e);
                }
            }
            return 0;
        }

        public void setReturnableQuantity(int returnableQuantity) {
            this.returnableQuantity = returnableQuantity;
        }

        public int returnableQuantity;

        public String getReturnQuantityText() {
            return returnQuantityText;
        }

        public void setReturnQuantityText(String returnQuantityText) {
            this.returnQuantityText = returnQuantityText;
        }

        public String returnQuantityText;

        public String getUnitPriceDecimal() {
            // When unitPriceDecimal is null, this returns unitMrp.
            return unitPriceDecimal != null ? unitPriceDecimal : unitMrp;
        }

        public void setUnitPriceDecimal(String unitPriceDecimal) {
            this.unitPriceDecimal = unitPriceDecimal;
        }

        public String unitPriceDecimal;



        public String getAmountDecimal() {
            return amountDecimal;
        }

        public void setAmountDecimal(String amountDecimal) {
            this.amountDecimal = amountDecimal;
        }

        public String getMeasurementUnit() {
            return measurementUnit;
        }

        public void setMeasurementUnit(String measurementUnit) {
            this.measurementUnit = measurementUnit;
        }

        public boolean isRefrigerated() {
            return isRefrigerated;
        }

        public void setRefrigerated(boolean refrigerated) {
            this.isRefrigerated = refrigerated;
        }

        public boolean isCanBeReturned() {
            return canBeReturned;
        }

        public void setCanBeReturned(boolean canBeReturned) {
            this.canBeReturned = canBeReturned;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getSelectedReason() {
            return selectedReason;
        }

        public void setSelectedReason(String selectedReason) {
            this.selectedReason = selectedReason;
        }

        public String amountDecimal;

        public String measurementUnit;

        public boolean isRefrigerated;

        public boolean canBeReturned;

        public String category;

        public String selectedReason;

        public String getReasonText() {
            return reasonText;
        }

        public void setReasonText(final String reasonText) {
            this.reasonText = reasonText;
        }

        public String reasonText;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            this.isChecked = checked;
        }

        public boolean isChecked;

        public Reason getReason() {
            return reason;
        }

        public void setReason(Reason reason) {
            this.reason = reason;
        }

        public Reason reason;

        public boolean isShowReasonError() {
            return showReasonError;
        }

        public void setShowReasonError(boolean showReasonError) {
            this.showReasonError = showReasonError;
        }

        public boolean showReasonError;


        public int getSelectedReturnQty() {
            return selectedReturnQty;
        }

        /**
         * Starts at 1 from the initializer, but the Parcel constructor overwrites it with the
         * parcelled value.
         */
        public int selectedReturnQty = 1;

        /**
         * Alternate id, returned by getId when id is null.
         */
        public String customerInvoiceItemId;

        /**
         * Alternate name, returned by getMedicineName when medicineName is null.
         */
        public String name;



        /**
         * Quantity as text, parsed by getReturnableQuantity when returnableQuantity is not
         * positive.
         */
        public String returnQuantity;

        public String getReturnQuantity() {
            return returnQuantity;
        }

        public void setReturnQuantity(String returnQuantity) {
            this.returnQuantity = returnQuantity;
        }

        public void setSelectedReturnQty(int selectedReturnQty) {
            this.selectedReturnQty = selectedReturnQty;
        }

        /**
         * Alternate price, returned by getUnitPriceDecimal when unitPriceDecimal is null.
         */
        public String unitMrp;

        public String getTotalReturnAmount() {
            return totalReturnAmount;
        }

        /**
         * Has no setter here and is not parcelled, so a Medicine rebuilt from a Parcel returns
         * null from getTotalReturnAmount.
         */
        private String totalReturnAmount;

        /**
         * Reads 22 values in the exact order writeToParcel writes them; booleans travel as bytes
         * and reason as a nested Parcelable.
         */
        public Medicine(Parcel in) {
            id = in.readString();
             customerInvoiceItemId = in.readString();
            productId = in.readString();
            medicineName = in.readString();
            name = in.readString();
            expiryDate = in.readString();
            returnableQuantity = in.readInt();
            unitPriceDecimal = in.readString();
            unitMrp = in.readString();
            amountDecimal = in.readString();
            measurementUnit = in.readString();
            isRefrigerated = in.readByte() != 0;
            canBeReturned = in.readByte() != 0;
            category = in.readString();
            selectedReason = in.readString();
            isChecked = in.readByte() != 0;
            // A null reason is written as null and reads back as null.
            reason = in.readParcelable(Reason.class.getClassLoader());
            selectedReturnQty = in.readInt();
            returnQuantityText = in.readString();
            returnQuantity = in.readString();
            reasonText = in.readString();
            showReasonError = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here must stay identical to the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
             dest.writeString(customerInvoiceItemId);
            dest.writeString(productId);
            dest.writeString(medicineName);
            dest.writeString(name);
            dest.writeString(expiryDate);
            dest.writeInt(returnableQuantity);
            dest.writeString(unitPriceDecimal);
            dest.writeString(unitMrp);
            dest.writeString(amountDecimal);
            dest.writeString(measurementUnit);
            dest.writeByte((byte) (isRefrigerated ? 1 : 0));
            dest.writeByte((byte) (canBeReturned ? 1 : 0));
            dest.writeString(category);
            dest.writeString(selectedReason);
            dest.writeByte((byte) (isChecked ? 1 : 0));
            dest.writeParcelable(reason, flags);
            dest.writeInt(selectedReturnQty);
            dest.writeString(returnQuantityText);
            dest.writeString(returnQuantity);
            dest.writeString(reasonText);
            dest.writeByte((byte) (showReasonError ? 1 : 0));
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
