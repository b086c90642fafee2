/*
 * Declares the payment-methods screen's views and two bindable strings, a total amount and a
 * discount. Three of the fields are included bindings rather than views: the diagnostic bottom
 * bar, the order progress and the app bar. The constructor passes the root and local field count
 * to ViewDataBinding and stores each reference. The two abstract setters leave storing and
 * applying the strings to a subclass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaymentMethodsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fcvDisplay;
    @NonNull
    public final android.widget.ImageView ivWallet;
    @NonNull
    public final LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar;
    @NonNull
    public final OrderProgressBinding orderProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPayment;
    @NonNull
    public final AppBarBinding toolBar;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvAmount;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvAmountPayable;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvSavedAmount;
    @NonNull
    public final View viewDivider1;
    @Bindable
    public String mTotalAmount;
    /**
     * Same as mTotalAmount, for the discount; it starts as null until a setter assigns it.
     */
    @Bindable
    public String mDiscount;
    public ActivityPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.fragment.app.FragmentContainerView fcvDisplay
        , android.widget.ImageView ivWallet
        , LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar
        , OrderProgressBinding orderProgress
        , androidx.recyclerview.widget.RecyclerView rvPayment
        , AppBarBinding toolBar
        , com.quavinor.customviews.TextViewOpenSansBold tvAmount
        , com.quavinor.customviews.TextViewOpenSansBold tvAmountPayable
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvSavedAmount
        , View viewDivider1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.fcvDisplay = fcvDisplay;
        this.ivWallet = ivWallet;
        this.layoutDiagnosticBottomBar = layoutDiagnosticBottomBar;
        this.orderProgress = orderProgress;
        this.rvPayment = rvPayment;
        this.toolBar = toolBar;
        this.tvAmount = tvAmount;
        this.tvAmountPayable = tvAmountPayable;
        this.tvSavedAmount = tvSavedAmount;
        this.viewDivider1 = viewDivider1;
    }
    /**
     * Takes null, so a caller may clear the amount; how null is shown depends on the implementing
     * class.
     */
    public abstract void setTotalAmount(@Nullable String TotalAmount);
    public abstract void setDiscount(@Nullable String Discount);
}
