/*
 * Holds the view references and two @Bindable variables for a layout with a content
 * ConstraintLayout, a divider, an included shimmer binding, two RecyclerViews, a header text and a
 * "view all" text. The constructor only stores the views it is given and forwards the binding
 * component, root and local field count to ViewDataBinding. Subclasses implement setCallback,
 * which takes a ShopByLabTestFragment, and setData, which takes a ShopByHealthConcernData, storing
 * them in mCallback and mData.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShopByLabTestsBinding extends ViewDataBinding {
    @Bindable
    public com.quavinor.ui.fragments.ShopByLabTestFragment mCallback;
    /**
     * Uses the same ShopByHealthConcernData model type as FragmentShopByHealthConcernBinding, so
     * setData accepts that type here as well.
     */
    @Bindable
    public com.quavinor.models.ShopByHealthConcernData mData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final android.view.View dividerRecommendedOtc;
    /**
     * Holds the included shimmer layout as a binding object, not as a plain view.
     */
    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutShimmerHomeMerchandisingBinding layoutShimmerShopByHealthConcern;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTestOne;
    /**
     * A second list alongside rvTestOne; each RecyclerView is set up separately by whoever uses
     * the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTestTwo;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvHeader;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvViewAll;

    public FragmentShopByLabTestsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , android.view.View dividerRecommendedOtc
        , com.renvovia.rxpal.databinding.LayoutShimmerHomeMerchandisingBinding layoutShimmerShopByHealthConcern
        , androidx.recyclerview.widget.RecyclerView rvTestOne
        , androidx.recyclerview.widget.RecyclerView rvTestTwo
        , com.quavinor.customviews.TextViewOpenSansBold tvHeader
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvViewAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.dividerRecommendedOtc = dividerRecommendedOtc;
        this.layoutShimmerShopByHealthConcern = layoutShimmerShopByHealthConcern;
        this.rvTestOne = rvTestOne;
        this.rvTestTwo = rvTestTwo;
        this.tvHeader = tvHeader;
        this.tvViewAll = tvViewAll;
    }
    public abstract void setCallback(@Nullable com.quavinor.ui.fragments.ShopByLabTestFragment Callback);
    public abstract void setData(@Nullable com.quavinor.models.ShopByHealthConcernData Data);
}
