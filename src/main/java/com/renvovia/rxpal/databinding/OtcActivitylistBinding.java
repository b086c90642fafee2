/*
 * Abstract binding that holds twelve final references for its layout and declares no variables.
 * Ten are views, among them a RecyclerView, a NestedScrollView and a ShimmerFrameLayout. The other
 * two, banners and layoutPincodeNotServicable, are bindings of included layouts.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OtcActivitylistBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView articleListView;
    public final android.widget.RelativeLayout bannerView;
    /**
     * This is the binding of an included layout rather than a view; the included layout's own
     * views are reached through it.
     */
    public final com.renvovia.rxpal.databinding.LayoutBannerBinding banners;
    public final com.quavinor.customviews.TextViewOpenSansSemiBold buttonNoFav;
    public final com.facebook.shimmer.ShimmerFrameLayout categoryShimmerLayout;
    /**
     * Also an included-layout binding, like banners, not a view.
     */
    public final com.renvovia.rxpal.databinding.LayoutPincodeNotServicableBinding layoutPincodeNotServicable;
    public final androidx.core.widget.NestedScrollView layoutScroll;
    public final android.widget.RelativeLayout lazyProgress;
    public final android.widget.ImageView noFavImg;
    public final com.quavinor.customviews.TextViewOpenSansSemiBold noFavTxt1;
    public final com.quavinor.customviews.TextViewOpenSansRegular noFavTxt2;
    public final android.widget.RelativeLayout noFavView;

    /**
     * Takes every reference in field order and stores each one as given. The subclass decides
     * which mapped slot feeds which argument.
     */
    public OtcActivitylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView articleListView
        , android.widget.RelativeLayout bannerView
        , com.renvovia.rxpal.databinding.LayoutBannerBinding banners
        , com.quavinor.customviews.TextViewOpenSansSemiBold buttonNoFav
        , com.facebook.shimmer.ShimmerFrameLayout categoryShimmerLayout
        , com.renvovia.rxpal.databinding.LayoutPincodeNotServicableBinding layoutPincodeNotServicable
        , androidx.core.widget.NestedScrollView layoutScroll
        , android.widget.RelativeLayout lazyProgress
        , android.widget.ImageView noFavImg
        , com.quavinor.customviews.TextViewOpenSansSemiBold noFavTxt1
        , com.quavinor.customviews.TextViewOpenSansRegular noFavTxt2
        , android.widget.RelativeLayout noFavView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleListView = articleListView;
        this.bannerView = bannerView;
        this.banners = banners;
        this.buttonNoFav = buttonNoFav;
        this.categoryShimmerLayout = categoryShimmerLayout;
        this.layoutPincodeNotServicable = layoutPincodeNotServicable;
        this.layoutScroll = layoutScroll;
        this.lazyProgress = lazyProgress;
        this.noFavImg = noFavImg;
        this.noFavTxt1 = noFavTxt1;
        this.noFavTxt2 = noFavTxt2;
        this.noFavView = noFavView;
    }

}
