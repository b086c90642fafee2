/*
 * Holds typed, final references to the five views of a payment-breakdown sheet: close icon, title,
 * divider, table and savings view. The constructor fills them once, and no bindable variables are
 * declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TotalSavingsView;

public abstract class PaymentAmountBifurcationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TableLayout tlPaymentBifurcation;

    @NonNull
    public final TotalSavingsView totalSavings;

    @NonNull
    public final TextViewOpenSansBold tvTitleText;

    @NonNull
    public final View vDivider;

    /**
     * _localFieldCount goes to the base class to size its table of observed objects. The subclass
     * passes 0.
     */
    public PaymentAmountBifurcationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView ivClose, TableLayout tlPaymentBifurcation,
                                              TotalSavingsView totalSavings, TextViewOpenSansBold tvTitleText,
                                              View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tlPaymentBifurcation = tlPaymentBifurcation;
        this.totalSavings = totalSavings;
        this.tvTitleText = tvTitleText;
        this.vDivider = vDivider;
    }

}
