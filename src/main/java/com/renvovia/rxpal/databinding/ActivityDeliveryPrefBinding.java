/*
 * Abstract binding for a delivery preference layout: named views and three included bindings are
 * fixed in the constructor, and seven bindable variables are stored in public fields. Each
 * variable has an abstract setter and a concrete getter that only returns the field, so storing a
 * value and scheduling a rebind are left to the subclass. Because the class is abstract, the
 * mapper's reflective lookup skips it, and only a concrete subclass can be instantiated.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the delivery preference screen: the address, the standard and priority delivery options, the amount and the proceed button.
 */
public abstract class ActivityDeliveryPrefBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.LinearLayout standardOption;

    @NonNull
    public final android.widget.TextView tvStandardTitle;

    @NonNull
    public final android.widget.TextView tvStandardDate;

    @NonNull
    public final android.widget.LinearLayout priorityOption;

    @NonNull
    public final android.widget.TextView tvPriorityTitle;

    @NonNull
    public final android.widget.TextView tvPriorityDate;

    @NonNull
    public final android.widget.TextView tvPriorityCharge;

    @NonNull
    public final android.widget.ProgressBar progress;

    /**
     * The three included layouts each carry a binding of their own rather than plain views.
     */
    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutPriceBarBinding priceBar;

    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutDeliveryPrefAmountBinding bottomBinding;

    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutProceedButtonBinding proceedLayout;

    /**
     * Bindable fields start null, and the getters return them unchanged, so a getter gives null
     * until its field is assigned.
     */
    @Bindable
    public com.quavinor.models.DeliveryPrefModel.DeliveryPrefData mDeliveryPrefData;

    /**
     * A boxed Boolean, so null is a third state alongside true and false for any reader of
     * getLoading.
     */
    @Bindable
    public java.lang.Boolean mLoading;

    /**
     * The click handler is typed as the screen activity itself, so the binding holds a reference
     * to it for as long as the variable stays set.
     */
    @Bindable
    public com.quavinor.neworderflow.deliverypref.view.DeliveryPrefActivity mClickHandler;

    @Bindable
    public java.lang.String mAddressVariant;

    @Bindable
    public java.lang.String mPincode;

    /**
     * Address type is a boxed Integer and may be null instead of defaulting to zero.
     */
    @Bindable
    public java.lang.Integer mAddressType;

    /**
     * Amount is held as a String; no parsing or formatting happens in this class.
     */
    @Bindable
    public java.lang.String mAmount;

    /**
     * Arguments are assigned in order to the same-named fields; a subclass must pass them in this
     * order, since several share a type and a swap would still compile.
     */
    public ActivityDeliveryPrefBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvAddress,
            android.widget.LinearLayout standardOption,
            android.widget.TextView tvStandardTitle,
            android.widget.TextView tvStandardDate,
            android.widget.LinearLayout priorityOption,
            android.widget.TextView tvPriorityTitle,
            android.widget.TextView tvPriorityDate,
            android.widget.TextView tvPriorityCharge,
            android.widget.ProgressBar progress,
            com.renvovia.rxpal.databinding.LayoutPriceBarBinding priceBar,
            com.renvovia.rxpal.databinding.LayoutDeliveryPrefAmountBinding bottomBinding,
            com.renvovia.rxpal.databinding.LayoutProceedButtonBinding proceedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.standardOption = standardOption;
        this.tvStandardTitle = tvStandardTitle;
        this.tvStandardDate = tvStandardDate;
        this.priorityOption = priorityOption;
        this.tvPriorityTitle = tvPriorityTitle;
        this.tvPriorityDate = tvPriorityDate;
        this.tvPriorityCharge = tvPriorityCharge;
        this.progress = progress;
        this.priceBar = priceBar;
        this.bottomBinding = bottomBinding;
        this.proceedLayout = proceedLayout;
    }

    /**
     * Implemented by the subclass; the getter below only reads mDeliveryPrefData.
     */
    public abstract void setDeliveryPrefData(@Nullable com.quavinor.models.DeliveryPrefModel.DeliveryPrefData deliveryPrefData);

    @Nullable
    public com.quavinor.models.DeliveryPrefModel.DeliveryPrefData getDeliveryPrefData() {
        return mDeliveryPrefData;
    }

    public abstract void setLoading(@Nullable java.lang.Boolean loading);

    @Nullable
    public java.lang.Boolean getLoading() {
        return mLoading;
    }

    public abstract void setClickHandler(@Nullable com.quavinor.neworderflow.deliverypref.view.DeliveryPrefActivity clickHandler);

    @Nullable
    public com.quavinor.neworderflow.deliverypref.view.DeliveryPrefActivity getClickHandler() {
        return mClickHandler;
    }

    public abstract void setAddressVariant(@Nullable java.lang.String addressVariant);

    @Nullable
    public java.lang.String getAddressVariant() {
        return mAddressVariant;
    }

    public abstract void setPincode(@Nullable java.lang.String pincode);

    @Nullable
    public java.lang.String getPincode() {
        return mPincode;
    }

    public abstract void setAddressType(@Nullable java.lang.Integer addressType);

    @Nullable
    public java.lang.Integer getAddressType() {
        return mAddressType;
    }

    public abstract void setAmount(@Nullable java.lang.String amount);

    @Nullable
    public java.lang.String getAmount() {
        return mAmount;
    }

}
