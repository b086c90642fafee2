/*
 * Holds the view references and the two @Bindable variables for a layout made of a content
 * ConstraintLayout, a divider, an included shimmer binding, a RecyclerView, a header text and a
 * "view all" text. The constructor only stores the views it receives and passes the binding
 * component, root and local field count on to ViewDataBinding. Subclasses implement setCallback
 * and setData, which fill mCallback with a ShopByHealthConcernsFragment and mData with a
 * ShopByHealthConcernData.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShopByHealthConcernBinding extends ViewDataBinding {
    /**
     * Read when "view all" is clicked to receive the click, not read while binding views.
     */
    @Bindable
    public com.quavinor.ui.fragments.ShopByHealthConcernsFragment mCallback;
    @Bindable
    public com.quavinor.models.ShopByHealthConcernData mData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final android.view.View dividerRecommendedOtc;
    /**
     * Holds the included shimmer layout as its own binding object rather than as a plain view.
     */
    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutShimmerHomeMerchandisingBinding layoutShimmerShopByHealthConcern;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategories;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvHeader;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvViewAll;

    public FragmentShopByHealthConcernBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , android.view.View dividerRecommendedOtc
        , com.renvovia.rxpal.databinding.LayoutShimmerHomeMerchandisingBinding layoutShimmerShopByHealthConcern
        , androidx.recyclerview.widget.RecyclerView rvCategories
        , com.quavinor.customviews.TextViewOpenSansBold tvHeader
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvViewAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.dividerRecommendedOtc = dividerRecommendedOtc;
        this.layoutShimmerShopByHealthConcern = layoutShimmerShopByHealthConcern;
        this.rvCategories = rvCategories;
        this.tvHeader = tvHeader;
        this.tvViewAll = tvViewAll;
    }
    public abstract void setCallback(@Nullable com.quavinor.ui.fragments.ShopByHealthConcernsFragment Callback);
    public abstract void setData(@Nullable com.quavinor.models.ShopByHealthConcernData Data);
}
