/*
 * Declares the views and bindable variables of a selected refund-split row: amount, change button,
 * header and subtext. A subclass maps the layout and fills these views from the item.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.returns.model.RefundBifurcation;
import com.quavinor.returns.view.RefundBifurcationAdapter;

public abstract class RowRefundBifurcationSelectedBinding extends ViewDataBinding {

    @NonNull
    public final TextViewOpenSansBold tvAmount;
    @NonNull
    public final TextViewOpenSansBold tvChangeBtn;
    @NonNull
    public final TextViewOpenSansRegular tvHeader;
    @NonNull
    public final TextViewOpenSansRegular tvSubtext;
    /**
     * The item whose amount, header, subtext and button text the row shows; the subclass setter
     * writes it.
     */
    @Bindable
    public RefundBifurcation mRefundBifurcationItem;
    /**
     * Receives the refund option type when the change button is clicked.
     */
    @Bindable
    public RefundBifurcationAdapter.RefundOptionChangeListener mClick;

    /**
     * The four text views arrive already located in the inflated layout; this constructor only
     * stores them.
     */
    public RowRefundBifurcationSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewOpenSansBold tvAmount, TextViewOpenSansBold tvChangeBtn, TextViewOpenSansRegular tvHeader, TextViewOpenSansRegular tvSubtext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvChangeBtn = tvChangeBtn;
        this.tvHeader = tvHeader;
        this.tvSubtext = tvSubtext;
    }

}
