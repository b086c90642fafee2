/*
 * Declares fourteen views of a bottom sheet as public final fields, plus one bindable
 * click-listener object. The constructor stores each view once. A subclass supplies
 * setClickListener and decides which views forward their clicks to that object.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.neworderflow.neworderdetails.BottomSheetOrderViaDocConsult;

public abstract class LayoutBottomsheetOrderViaDocConsultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCross;
    @NonNull
    public final ImageView ivDontHaveRx;
    @NonNull
    public final RelativeLayout rlCallToOrder;
    @NonNull
    public final RelativeLayout rlStartOrdering;
    @NonNull
    public final TextViewOpenSansBold tvCallUsToOrder;
    @NonNull
    public final TextViewOpenSansBold tvDontHaveRx;
    @NonNull
    public final TextViewOpenSansBold tvDontWorry;
    @NonNull
    public final TextViewOpenSansBold tvFollowSteps;
    @NonNull
    public final TextViewOpenSansBold tvOr;
    @NonNull
    public final TextViewOpenSansBold tvStartOrdering;
    @NonNull
    public final TextViewOpenSansBold tvStep1;
    @NonNull
    public final TextViewOpenSansBold tvStep2;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @Bindable
    public BottomSheetOrderViaDocConsult mClickListener;

    /**
     * Each view argument is stored as passed, in the order given; _localFieldCount tells the base
     * class how many observable fields the subclass tracks.
     */
    public LayoutBottomsheetOrderViaDocConsultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCross, ImageView ivDontHaveRx, RelativeLayout rlCallToOrder, RelativeLayout rlStartOrdering, TextViewOpenSansBold tvCallUsToOrder, TextViewOpenSansBold tvDontHaveRx, TextViewOpenSansBold tvDontWorry, TextViewOpenSansBold tvFollowSteps, TextViewOpenSansBold tvOr, TextViewOpenSansBold tvStartOrdering, TextViewOpenSansBold tvStep1, TextViewOpenSansBold tvStep2, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ivCross = ivCross;
        this.ivDontHaveRx = ivDontHaveRx;
        this.rlCallToOrder = rlCallToOrder;
        this.rlStartOrdering = rlStartOrdering;
        this.tvCallUsToOrder = tvCallUsToOrder;
        this.tvDontHaveRx = tvDontHaveRx;
        this.tvDontWorry = tvDontWorry;
        this.tvFollowSteps = tvFollowSteps;
        this.tvOr = tvOr;
        this.tvStartOrdering = tvStartOrdering;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * The subclass stores the listener object and marks the binding dirty; null is accepted by the
     * annotation.
     */
    public abstract void setClickListener(@Nullable BottomSheetOrderViaDocConsult ClickListener);

}
