/*
 * Holds the four views of a titled banner layout (title text, root ConstraintLayout, page
 * indicator, view pager). There are no bindable variables, so callers populate these views
 * themselves.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.viewpager.CirclePageIndicator;

public abstract class LayoutBannerWithTitleBinding extends ViewDataBinding {
    /**
     * The fields are final and set once by the constructor from views that were already found.
     */
    public final TextViewOpenSansBold bannerTitle;
    public final ConstraintLayout rlBanner;
    public final CirclePageIndicator sBannerIndicator;
    public final ViewPager sBannerViewPager;

    public LayoutBannerWithTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextViewOpenSansBold bannerTitle, ConstraintLayout rlBanner,
            CirclePageIndicator sBannerIndicator, ViewPager sBannerViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerTitle = bannerTitle;
        this.rlBanner = rlBanner;
        this.sBannerIndicator = sBannerIndicator;
        this.sBannerViewPager = sBannerViewPager;
    }
}
