/*
 * Declares the views and the two bindable variables of the cash on delivery status sheet: the
 * payment info model and the sheet that handles the close button. Views are final fields set once
 * by the constructor. Each variable is a field that the subclass's setter assigns before marking
 * the binding dirty, and each getter returns the last value set, or null before any.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the sheet after an order placed to be paid on delivery: the alert about the payment and the loyalty note.
 */
public abstract class LayoutPaymentStatusCodBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvAlert;

    @NonNull
    public final android.widget.TextView tvLoyaltyThemed;

    @NonNull
    public final android.widget.Button btnClose;

    @Bindable
    public com.quavinor.ufp.model.CodPaymentInfoData mCodPaymentInfo;

    @Bindable
    public com.quavinor.neworderflow.thankyou.PaymentCodStatusBottomSheet mHandler;

    public LayoutPaymentStatusCodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle,
            android.widget.TextView tvAlert,
            android.widget.TextView tvLoyaltyThemed,
            android.widget.Button btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvAlert = tvAlert;
        this.tvLoyaltyThemed = tvLoyaltyThemed;
        this.btnClose = btnClose;
    }

    /**
     * Implemented by the generated subclass, which stores the value and requests a rebind.
     */
    public abstract void setCodPaymentInfo(@Nullable com.quavinor.ufp.model.CodPaymentInfoData codPaymentInfo);

    @Nullable
    public com.quavinor.ufp.model.CodPaymentInfoData getCodPaymentInfo() {
        return mCodPaymentInfo;
    }

    /**
     * Also implemented by the subclass; a null handler leaves the close button without a click
     * listener after the next pass.
     */
    public abstract void setHandler(@Nullable com.quavinor.neworderflow.thankyou.PaymentCodStatusBottomSheet handler);

    @Nullable
    public com.quavinor.neworderflow.thankyou.PaymentCodStatusBottomSheet getHandler() {
        return mHandler;
    }

}
