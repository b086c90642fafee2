/*
 * Declares the view references and bound variables for the UPI payment option layout: the UPI
 * entry field, its error text, a flexbox layout (fllCardTypes) and the containing layouts. Each
 * variable has an abstract setter that the implementing binding provides. setListener takes a
 * PaymentOptionsRecyclerAdapter, but no field for it is declared here.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavinor.ufp.model.PaymentModeOptions;
import com.quavinor.ufp.view.PaymentOptionsRecyclerAdapter;

import java.util.ArrayList;

public abstract class LayoutPaymentsUpiBinding extends ViewDataBinding {
    public final com.quavinor.customviews.EditTextOpenSansRegular etUpi;
    public final com.google.android.flexbox.FlexboxLayout fllCardTypes;
    public final android.widget.LinearLayout llUpi;
    public final android.widget.RelativeLayout rlRoot;
    public final com.quavinor.customviews.TextViewOpenSansRegular tvUpiError;
    /**
     * A raw ArrayList, so the element type isn't checked at compile time and the setter accepts
     * any list.
     */
    public ArrayList mSupportedPaymentIcons;
    public PaymentModeOptions mPaymentOptions;
    /**
     * Boxed Boolean and Integer fields can hold null, which code reading them must allow for.
     */
    public Boolean mIsFromOrderDetails;
    public Boolean mIsUfpAvailable;
    public Boolean mIsUserEligibleForUfp;
    public Integer mPosition;

    public LayoutPaymentsUpiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quavinor.customviews.EditTextOpenSansRegular etUpi
        , com.google.android.flexbox.FlexboxLayout fllCardTypes
        , android.widget.LinearLayout llUpi
        , android.widget.RelativeLayout rlRoot
        , com.quavinor.customviews.TextViewOpenSansRegular tvUpiError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUpi = etUpi;
        this.fllCardTypes = fllCardTypes;
        this.llUpi = llUpi;
        this.rlRoot = rlRoot;
        this.tvUpiError = tvUpiError;
    }

    public abstract void setSupportedPaymentIcons(ArrayList supportedPaymentIcons);

    public abstract void setPaymentOptions(PaymentModeOptions paymentOptions);

    public abstract void setIsFromOrderDetails(Boolean isFromOrderDetails);

    public abstract void setIsUfpAvailable(Boolean isUfpAvailable);

    public abstract void setIsUserEligibleForUfp(Boolean isUserEligibleForUfp);

    public abstract void setListener(PaymentOptionsRecyclerAdapter listener);

    public abstract void setPosition(Integer position);
}
