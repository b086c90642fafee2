/*
 * Declares the views of a shop-by-categories section together with two bound variables: a data
 * model and a fragment used as a callback. The subclass fills the view fields from the inflated
 * layout through the constructor. It also implements the two setters, which decide how each
 * variable change reaches the views. Only the data variable has a getter here.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.models.ShopByCategoriesData;
import com.quavinor.ui.fragments.ShopByCategoriesFragment;

public abstract class FragmentShopByCategoriesBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final View dividerRecommendedOtc;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout flNewTag;
    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutShimmerHomeMerchandisingBinding layoutShimmerShopByCategories;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategories;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvDiscountStrip;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvHeader;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvViewAll;
    // variables
    public ShopByCategoriesFragment mCallback;
    @Nullable
    public ShopByCategoriesData mData;

    /**
     * The shimmer placeholder is a nested binding, not a view, so it has its own binding
     * lifecycle.
     */
    public FragmentShopByCategoriesBinding(Object bindingComponent, android.view.View root_, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clContent
            , View dividerRecommendedOtc
            , com.facebook.shimmer.ShimmerFrameLayout flNewTag
            , com.renvovia.rxpal.databinding.LayoutShimmerHomeMerchandisingBinding layoutShimmerShopByCategories
            , androidx.recyclerview.widget.RecyclerView rvCategories
            , com.quavinor.customviews.TextViewOpenSansBold tvDiscountStrip
            , com.quavinor.customviews.TextViewOpenSansBold tvHeader
            , com.quavinor.customviews.TextViewOpenSansSemiBold tvViewAll
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.clContent = clContent;
        this.dividerRecommendedOtc = dividerRecommendedOtc;
        this.flNewTag = flNewTag;
        this.layoutShimmerShopByCategories = layoutShimmerShopByCategories;
        this.rvCategories = rvCategories;
        this.tvDiscountStrip = tvDiscountStrip;
        this.tvHeader = tvHeader;
        this.tvViewAll = tvViewAll;
    }

    /**
     * The implementation decides how a new callback reaches the views.
     */
    public abstract void setCallback(@Nullable ShopByCategoriesFragment Callback);

    public abstract void setData(@Nullable ShopByCategoriesData Data);

    @Nullable
    public ShopByCategoriesData getData() {
        return mData;
    }
}
