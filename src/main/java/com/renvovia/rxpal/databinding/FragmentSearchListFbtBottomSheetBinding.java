/*
 * Declares the views of a bottom-sheet layout as public final fields and assigns each one in the
 * constructor, which the implementing subclass fills from the inflated layout. The
 * recommended-products section is held as a nested binding rather than a plain view, and this type
 * declares no bound variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentSearchListFbtBottomSheetBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llBottomBar;
    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutRecommendedOtcBinding llRecommendationFbt;
    @NonNull
    public final com.quavinor.customviews.ViewCartBottomBar rlBottomBar;
    @NonNull
    public final android.widget.RelativeLayout rlFbtProducts;
    @NonNull
    public final View viewDividerCtaBottom;

    /**
     * localFieldCount goes to the base class as the number of observed fields. The implementation
     * passes 1, for the nested binding.
     */
    public FragmentSearchListFbtBottomSheetBinding(Object bindingComponent, android.view.View root_, int localFieldCount
            , android.widget.LinearLayout llBottomBar
            , com.renvovia.rxpal.databinding.LayoutRecommendedOtcBinding llRecommendationFbt
            , com.quavinor.customviews.ViewCartBottomBar rlBottomBar
            , android.widget.RelativeLayout rlFbtProducts
            , View viewDividerCtaBottom
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.llBottomBar = llBottomBar;
        this.llRecommendationFbt = llRecommendationFbt;
        this.rlBottomBar = rlBottomBar;
        this.rlFbtProducts = rlFbtProducts;
        this.viewDividerCtaBottom = viewDividerCtaBottom;
    }

}
