/*
 * An abstract binding for a refund options screen. It holds the scroll container, the options
 * RecyclerView, the terms text view and the toolbar and bottom bar sub-bindings, plus one bindable
 * flag whose setter a subclass supplies.
 */
package com.renvovia.rxpal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRefundOptionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.core.widget.NestedScrollView nsvContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRefundOptions;
    @Bindable
    public java.lang.Boolean mIsFromManageRefundsSection;
    @NonNull
    public final com.renvovia.rxpal.databinding.AppBarBinding toolBar;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvTermsCondition;
    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding viewRefundBottomCta;
    public ActivityRefundOptionBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView nsvContent
        , androidx.recyclerview.widget.RecyclerView rvRefundOptions
        , com.renvovia.rxpal.databinding.AppBarBinding toolBar
        , com.quavinor.customviews.TextViewOpenSansRegular tvTermsCondition
        , com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding viewRefundBottomCta
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields or included bindings
        // the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.nsvContent = nsvContent;
        this.rvRefundOptions = rvRefundOptions;
        this.toolBar = toolBar;
        this.tvTermsCondition = tvTermsCondition;
        this.viewRefundBottomCta = viewRefundBottomCta;
    }
    /**
     * A subclass must store the value, mark it dirty and request a rebind.
     */
    public abstract void setIsFromManageRefundsSection(@Nullable java.lang.Boolean IsFromManageRefundsSection);

}
