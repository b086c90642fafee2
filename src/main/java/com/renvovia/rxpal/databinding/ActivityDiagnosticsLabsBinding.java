/*
 * Holds the view references for a diagnostics lab list screen as final fields, filled once by the
 * constructor from views the caller has already mapped and cast. The included location, bottom bar
 * and app bar layouts are kept as their own bindings rather than as plain views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDiagnosticsLabsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clListRoot;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final android.widget.ImageView ivCertifiedIcon;

    public ActivityDiagnosticsLabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout clListRoot
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , android.widget.ImageView ivCertifiedIcon
        , com.renvovia.rxpal.databinding.LocationLayoutBinding layoutCity
        , com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar
        , com.facebook.shimmer.ShimmerFrameLayout listShimmerLayout
        , android.widget.RelativeLayout llCertifiedLabInfo
        , androidx.recyclerview.widget.RecyclerView rvItems
        , com.renvovia.rxpal.databinding.AppBarBinding toolBar
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvCertifiedLabs
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvKnowMore
        ) {
        // _localFieldCount sizes the base class's table of observed local fields, so it must be
        // set before any child binding is registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clListRoot = clListRoot;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.ivCertifiedIcon = ivCertifiedIcon;
        this.layoutCity = layoutCity;
        this.layoutDiagnosticBottomBar = layoutDiagnosticBottomBar;
        this.listShimmerLayout = listShimmerLayout;
        this.llCertifiedLabInfo = llCertifiedLabInfo;
        this.rvItems = rvItems;
        this.toolBar = toolBar;
        this.tvCertifiedLabs = tvCertifiedLabs;
        this.tvKnowMore = tvKnowMore;
    }

    /**
     * Child bindings keep the included layouts' own variables and views reachable through these
     * fields.
     */
    @NonNull
    public final LocationLayoutBinding layoutCity;
    @NonNull
    public final LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout listShimmerLayout;
    @NonNull
    public final android.widget.RelativeLayout llCertifiedLabInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    @NonNull
    public final com.renvovia.rxpal.databinding.AppBarBinding toolBar;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvCertifiedLabs;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvKnowMore;
}
