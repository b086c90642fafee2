/*
 * Declares the variables and the three bound views of a UPI sub-option row, while the subclass
 * implements every setter to store into these fields and schedule a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPaymentsUpiIntentBinding extends ViewDataBinding {

    /**
     * Boxed types let each variable be null. The subclass's binding pass unboxes them, treating
     * null as false or 0.
     */
    public java.lang.Boolean mIsFromOrderDetails;
    public java.lang.Boolean mIsUfpAvailable;
    public java.lang.Boolean mIsUserEligibleForUfp;
    public com.quavinor.ufp.model.SubTypeItems mItem;
    public com.quavinor.ufp.view.PaymentModeListAdapter mListener;
    public java.lang.Integer mPaymentTypeId;
    public java.lang.Integer mPosition;
    /**
     * A null or empty value counts as nothing typed when the subclass decides visibility.
     */
    public java.lang.String mTypedUpiVpa;
    @NonNull
    public final com.quavinor.customviews.EditTextOpenSansRegular etUpi;
    @NonNull
    public final android.widget.LinearLayout llUpi;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvUpiError;

    /**
     * The views are handed in by the subclass from its bindings array and assigned once, since
     * they are final.
     */
    public LayoutPaymentsUpiIntentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quavinor.customviews.EditTextOpenSansRegular etUpi
        , android.widget.LinearLayout llUpi
        , com.quavinor.customviews.TextViewOpenSansRegular tvUpiError
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUpi = etUpi;
        this.llUpi = llUpi;
        this.tvUpiError = tvUpiError;
    }

    public abstract void setPaymentTypeId(@Nullable java.lang.Integer PaymentTypeId);

    public abstract void setItem(@Nullable com.quavinor.ufp.model.SubTypeItems Item);

    public abstract void setPosition(@Nullable java.lang.Integer Position);

    public abstract void setIsUserEligibleForUfp(@Nullable java.lang.Boolean IsUserEligibleForUfp);

    public abstract void setTypedUpiVpa(@Nullable java.lang.String TypedUpiVpa);

    public abstract void setListener(@Nullable com.quavinor.ufp.view.PaymentModeListAdapter Listener);

    public abstract void setIsFromOrderDetails(@Nullable java.lang.Boolean IsFromOrderDetails);

    public abstract void setIsUfpAvailable(@Nullable java.lang.Boolean IsUfpAvailable);
}
