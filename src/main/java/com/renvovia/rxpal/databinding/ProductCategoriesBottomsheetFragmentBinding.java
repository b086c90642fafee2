/*
 * Declares the view references and the close-listener variable for a bottom sheet layout's
 * binding, and leaves the listener setter to a subclass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.ViewCartBottomBar;
import com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener;

public abstract class ProductCategoriesBottomsheetFragmentBinding extends ViewDataBinding {
    public final FrameLayout flReactCategoryRecommendationSlide;
    public final ImageView ivCross;
    public final LinearLayout llBottomBar;
    public final ViewCartBottomBar rlBottomBar;
    public final RelativeLayout rlFbtProducts;
    public final View viewDividerCtaBottom;
    /**
     * Bound variable that the subclass setter stores and that its click handler reads when the
     * close icon is tapped.
     */
    public BottomSheetTitleCloseListener mCloseListener;

    /**
     * Takes each view already resolved by the caller and only stores it; the local field count
     * goes straight to the base class.
     */
    public ProductCategoriesBottomsheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flReactCategoryRecommendationSlide, ImageView ivCross, LinearLayout llBottomBar, ViewCartBottomBar rlBottomBar, RelativeLayout rlFbtProducts, View viewDividerCtaBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flReactCategoryRecommendationSlide = flReactCategoryRecommendationSlide;
        this.ivCross = ivCross;
        this.llBottomBar = llBottomBar;
        this.rlBottomBar = rlBottomBar;
        this.rlFbtProducts = rlFbtProducts;
        this.viewDividerCtaBottom = viewDividerCtaBottom;
    }

    /**
     * The shown subclass accepts null here, and its click handler then does nothing.
     */
    public abstract void setCloseListener(BottomSheetTitleCloseListener closeListener);
}
