/*
 * Holds the views of a banner layout (page indicator, view pager, enclosing ConstraintLayout) and
 * one bindable string, the dimension ratio. The subclass's concrete setter applies that ratio to
 * the pager.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavinor.customviews.viewpager.CirclePageIndicator;

public abstract class LayoutBannerBinding extends ViewDataBinding {
    public final CirclePageIndicator bannerIndicator;
    public final ViewPager bannerViewPager;
    /**
     * The last value given to setDimensionRatio; null until it is set.
     */
    public String mDimensionRatio;
    public final ConstraintLayout rlBanner;

    public LayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CirclePageIndicator bannerIndicator, ViewPager bannerViewPager, ConstraintLayout rlBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIndicator = bannerIndicator;
        this.bannerViewPager = bannerViewPager;
        this.rlBanner = rlBanner;
    }

    public abstract void setDimensionRatio(String dimensionRatio);
}
