/*
 * Holds the views of a seller-information bottom sheet as public final fields, assigned once in
 * the constructor. The fields cover a title, a close icon, a seller list, a disclaimer and two
 * dividers. There are no bound variables, so the fields only give callers typed access to the
 * inflated views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentSellerInfoBottomSheetBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.RelativeLayout rlSellerList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSellerList;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvDisclaimer;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvTitle;
    @NonNull
    public final View vDivider;
    @NonNull
    public final View vDividerDisclaimer;

    /**
     * The subclass passes 0 as localFieldCount, since nothing here is observed.
     */
    public FragmentSellerInfoBottomSheetBinding(Object bindingComponent, android.view.View root_, int localFieldCount
            , android.widget.ImageView ivClose
            , android.widget.RelativeLayout rlSellerList
            , androidx.recyclerview.widget.RecyclerView rvSellerList
            , com.quavinor.customviews.TextViewOpenSansRegular tvDisclaimer
            , com.quavinor.customviews.TextViewOpenSansBold tvTitle
            , View vDivider
            , View vDividerDisclaimer
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.ivClose = ivClose;
        this.rlSellerList = rlSellerList;
        this.rvSellerList = rvSellerList;
        this.tvDisclaimer = tvDisclaimer;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
        this.vDividerDisclaimer = vDividerDisclaimer;
    }

}
