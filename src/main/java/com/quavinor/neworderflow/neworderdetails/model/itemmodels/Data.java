/*
 * Gathers what one order response carries and makes the whole tree parcelable. That covers the
 * item list, amount breakdown, order texts, coupon, payment disclaimer, pay-button settings,
 * payment info, savings and loyalty data. writeToParcel and the Parcel constructor walk the fields
 * in a fixed order. Each nested type writes and reads its own fields, so a mismatch in any one of
 * them corrupts every value after it. OrderItemResponse wraps one Data, and the nested
 * PayButtonAttributes holds the pay-button flags and amount.
 */
package com.quavinor.neworderflow.neworderdetails.model.itemmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quavinor.models.AmountBifurcation;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.lpcardmodel.CashbackModel;
import com.quavinor.models.lpcardmodel.LoyaltyPlusModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Data class for all the response coming for an order
 */
public class Data implements Parcelable {

    public List<GenericItemModel> items;
    public List<AmountBifurcation> amountBifurcation;
    /**
     * The JSON key itemsOrderTexts fills this field, so the Java name and the key differ.
     */
    @SerializedName("itemsOrderTexts")
    public OrderTexts orderTexts;
    public AppliedCouponsDetail appliedCouponsDetails;
    public PaymentDisclaimer disclaimerText;
    public PayButtonAttributes payButtonAttributes;
    public ArrayList<PaymentInfo> paymentInfo;
    private LoyaltyPlusModel loyaltyItem;

    public void setSavingsBifurcation(CashbackModel savingsBifurcation) {
        this.savingsBifurcation = savingsBifurcation;
    }

    private CashbackModel savingsBifurcation;
    private String cashbackValue;

    public Data() {
    }

    public LoyaltyPlusModel getLoyaltyItem() {
        return loyaltyItem;
    }

    public void setLoyaltyItem(LoyaltyPlusModel loyaltyItem) {
        this.loyaltyItem = loyaltyItem;
    }

    /**
     * Reads in exactly the order writeToParcel writes: items, amountBifurcation, cashbackValue,
     * the four single parcelables, paymentInfo, savingsBifurcation, loyaltyItem. Adding a field on one side
     * only shifts every later read.
     */
    public Data(Parcel in) {
        // createTypedArrayList pairs with writeTypedList. A list written as null reads back as
        // null, not empty, and each element is rebuilt by the given CREATOR.
        items = in.createTypedArrayList(GenericItemModel.CREATOR);
        amountBifurcation = in.createTypedArrayList(AmountBifurcation.CREATOR);
        cashbackValue = in.readString();
        // readParcelable reads the class name that writeParcelable stored before the object. A
        // null child comes back as null, and a non-null one is rebuilt by its own class's CREATOR.
        orderTexts = in.readParcelable(OrderTexts.class.getClassLoader());
        appliedCouponsDetails = in.readParcelable(AppliedCouponsDetail.class.getClassLoader());
        disclaimerText = in.readParcelable(PaymentDisclaimer.class.getClassLoader());
        payButtonAttributes = in.readParcelable(PayButtonAttributes.class.getClassLoader());
        paymentInfo = in.createTypedArrayList(PaymentInfo.CREATOR);
        savingsBifurcation = in.readParcelable(CashbackModel.class.getClassLoader());
        // writeValue picks its encoding at run time from the value's type. The cast relies on
        // loyaltyItem having been written as a LoyaltyPlusModel or as null.
        loyaltyItem = (LoyaltyPlusModel) in.readValue(LoyaltyPlusModel.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to each child's writeToParcel. The typed lists write elements
        // without their class names, so elements read back only as the list's declared type.
        dest.writeTypedList(items);
        dest.writeTypedList(amountBifurcation);
        dest.writeString(cashbackValue);
        dest.writeParcelable(orderTexts, flags);
        dest.writeParcelable(appliedCouponsDetails, flags);
        dest.writeParcelable(disclaimerText, flags);
        dest.writeParcelable(payButtonAttributes, flags);
        dest.writeTypedList(paymentInfo);
        dest.writeParcelable(savingsBifurcation, flags);
        dest.writeValue(loyaltyItem);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Parcel to rebuild Data, including when OrderItemResponse reads it back through
     * readValue.
     */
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

    public List<GenericItemModel> getItems() {
        return items;
    }

    public void setItems(List<GenericItemModel> items) {
        this.items = items;
    }

    public void setCashbackValue(String cashbackValue) {
        this.cashbackValue = cashbackValue;
    }

    public CashbackModel getSavingsBifurcation() {
        return savingsBifurcation;
    }

    public List<AmountBifurcation> getAmountBifurcation() {
        return amountBifurcation;
    }

    public void setAmountBifurcation(List<AmountBifurcation> amountBifurcation) {
        this.amountBifurcation = amountBifurcation;
    }

    public String getCashbackValue() {
        return cashbackValue;
    }

    public OrderTexts getOrderTexts() {
        return orderTexts;
    }

    public void setOrderTexts(OrderTexts orderTexts) {
        this.orderTexts = orderTexts;
    }

    public AppliedCouponsDetail getAppliedCouponsDetails() {
        return appliedCouponsDetails;
    }

    public void setAppliedCouponsDetails(AppliedCouponsDetail appliedCouponsDetails) {
        this.appliedCouponsDetails = appliedCouponsDetails;
    }

    public PaymentDisclaimer getDisclaimerText() {
        return disclaimerText;
    }

    public void setDisclaimerText(PaymentDisclaimer disclaimerText) {
        this.disclaimerText = disclaimerText;
    }

    public PayButtonAttributes getPayButtonAttributes() {
        return payButtonAttributes;
    }

    public void setPayButtonAttributes(PayButtonAttributes payButtonAttributes) {
        this.payButtonAttributes = payButtonAttributes;
    }

    public ArrayList<PaymentInfo> getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(ArrayList<PaymentInfo> paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    /**
     * Pay-button settings: whether the button shows, the amount to pay as text, and an int for the
     * education button. The fields are parcelled in declaration order.
     */
    public static class PayButtonAttributes implements Parcelable {

        private boolean showPayButton;
        private String payableAmount;
        private int showPayEducationButton;

        public PayButtonAttributes(Parcel in) {
            // The value was written from a primitive boolean, so it is never null here and the
            // unboxing cannot fail for parcels this class wrote.
            showPayButton = (Boolean) in.readValue(Boolean.class.getClassLoader());
            payableAmount = (String) in.readValue(String.class.getClassLoader());
            // readInt must stay last to match the final writeInt in writeToParcel.
            showPayEducationButton = in.readInt();
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(showPayButton);
            dest.writeValue(payableAmount);
            dest.writeInt(showPayEducationButton);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PayButtonAttributes> CREATOR = new Creator<PayButtonAttributes>() {
            @Override
            public PayButtonAttributes createFromParcel(Parcel in) {
                return new PayButtonAttributes(in);
            }

            @Override
            public PayButtonAttributes[] newArray(int size) {
                return new PayButtonAttributes[size];
            }
        };

        public boolean isShowPayButton() {
            return showPayButton;
        }

        public void setShowPayButton(boolean showPayButton) {
            this.showPayButton = showPayButton;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public int getShowPayEducationButton() {
            return showPayEducationButton;
        }

        public void setShowPayEducationButton(int showPayEducationButton) {
            this.showPayEducationButton = showPayEducationButton;
        }
    }
}
