/*
 * Declares the views of the purchase-history screen as final typed fields that the constructor
 * sets once. There are no variables, so the subclass only maps views and drives the included
 * toolbar binding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPurchaseHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout clListRoot;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final RecyclerView rvOrderList;
    /**
     * This is the binding of the included medicine-info toolbar, not a plain view, so the
     * toolbar's own views are reached through it.
     */
    @NonNull
    public final LayoutToolbarMedicineInfoBinding toolBar;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvInfoHeader;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvNoRecords;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks, and each view arrives
     * already resolved from the layout.
     */
    public ActivityPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , CoordinatorLayout clListRoot
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , RecyclerView rvOrderList
        , LayoutToolbarMedicineInfoBinding toolBar
        , com.quavinor.customviews.TextViewOpenSansRegular tvInfoHeader
        , com.quavinor.customviews.TextViewOpenSansRegular tvNoRecords
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clListRoot = clListRoot;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.rvOrderList = rvOrderList;
        this.toolBar = toolBar;
        this.tvInfoHeader = tvInfoHeader;
        this.tvNoRecords = tvNoRecords;
    }
}
