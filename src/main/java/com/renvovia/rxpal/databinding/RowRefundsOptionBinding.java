/*
 * Declares the views and bindable variables of a refund-option row: a header, a separator view and
 * a list container. A subclass binds the header from the option.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.bankrefunds.model.RefundOption;
import com.quavinor.customviews.LinearListView;
import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class RowRefundsOptionBinding extends ViewDataBinding {

    @NonNull
    public final LinearListView llRefundOption;
    @NonNull
    public final TextViewOpenSansBold tvHeadertxt;
    @NonNull
    public final View view;
    /**
     * The option whose text fills the header and decides whether the header and the separator
     * show.
     */
    @Bindable
    public RefundOption mRefundOption;
    @Bindable
    public Integer mPosition;

    /**
     * Stores the three views already located in the inflated layout.
     */
    public RowRefundsOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearListView llRefundOption, TextViewOpenSansBold tvHeadertxt, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRefundOption = llRefundOption;
        this.tvHeadertxt = tvHeadertxt;
        this.view = view;
    }

}
