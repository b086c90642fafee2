/*
 * Holds typed references to one list screen's views and nested layout bindings, plus one bindable
 * Integer loader status whose setter a concrete subclass must supply. The view references are
 * handed in once at construction and kept in final fields. Subclasses pass the binding component,
 * root and local field count up to ViewDataBinding and the views straight through, so the argument
 * order must match the order in which the fields are assigned.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.ViewCartBottomBar;

public abstract class ActivityOtcListNewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RelativeLayout bannerView;
    /**
     * The only non-final field, and it may be null; the subclass setter both stores it and
     * schedules a rebind, so assigning the field directly would leave the views showing the old
     * status.
     */
    @Bindable
    public Integer mLoaderStatus;
    @NonNull
    public final LayoutBannerBinding banners;
    @NonNull
    public final CoordinatorLayout clListRoot;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final OtcListProgressBarBinding pbLoadMore;
    @NonNull
    public final ViewCartBottomBar rlBottomLayout;
    @NonNull
    public final RecyclerView rvDiscWidgets;
    @NonNull
    public final LayoutToolbarMedicineInfoBinding toolBar;
    @NonNull
    public final TextViewOpenSansBold tvEmptyList;
    @NonNull
    public final OtcFilterSortBottomBarBinding vSortFilter;
    @NonNull
    public final View viewSeperator;

    /**
     * Stores each reference exactly as given with no null checks; the NonNull annotations are a
     * contract on callers rather than something enforced here.
     */
    public ActivityOtcListNewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, RelativeLayout bannerView, LayoutBannerBinding banners, CoordinatorLayout clListRoot, CollapsingToolbarLayout collapsingToolbarLayout, RelativeLayout contentLayout, OtcListProgressBarBinding pbLoadMore, ViewCartBottomBar rlBottomLayout, RecyclerView rvDiscWidgets, LayoutToolbarMedicineInfoBinding toolBar, TextViewOpenSansBold tvEmptyList, OtcFilterSortBottomBarBinding vSortFilter, View viewSeperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerView = bannerView;
        this.banners = banners;
        this.clListRoot = clListRoot;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.contentLayout = contentLayout;
        this.pbLoadMore = pbLoadMore;
        this.rlBottomLayout = rlBottomLayout;
        this.rvDiscWidgets = rvDiscWidgets;
        this.toolBar = toolBar;
        this.tvEmptyList = tvEmptyList;
        this.vSortFilter = vSortFilter;
        this.viewSeperator = viewSeperator;
    }

    /**
     * Implementations decide how a new status reaches the views; the Impl class below uses it to
     * choose the list's bottom padding and to feed the progress bar.
     */
    public abstract void setLoaderStatus(@Nullable Integer loaderStatus);
}
