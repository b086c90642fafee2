/*
 * Holds final references to the views of the filters layout. These are a close icon, a loading
 * spinner, the filter RecyclerView, apply and clear-all texts, background and divider views, a
 * no-filters message and a VerticalViewPager. It declares no bindable variables, so callers work
 * with these views directly rather than through setters.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFiltersBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ProgressBar pbSubFilterLoader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilter;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvApply;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvClearAll;
    @NonNull
    public final View tvEmptyBackground;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvFilter;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvNoFilters;
    @NonNull
    public final View vBackground;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View viewWhiteDivider;
    @NonNull
    public final com.quavinor.utils.VerticalViewPager vpFilters;

    /**
     * Receives the views already found in the inflated layout. The caller must pass them in this
     * parameter order; a mismatch stores a view in the wrong field or fails its cast.
     * _localFieldCount is the number of observable fields ViewDataBinding should watch, and
     * LayoutFiltersBindingImpl passes zero.
     */
    public LayoutFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.ProgressBar pbSubFilterLoader
        , androidx.recyclerview.widget.RecyclerView rvFilter
        , com.quavinor.customviews.TextViewOpenSansBold tvApply
        , com.quavinor.customviews.TextViewOpenSansBold tvClearAll
        , View tvEmptyBackground
        , com.quavinor.customviews.TextViewOpenSansBold tvFilter
        , com.quavinor.customviews.TextViewOpenSansSemiBold tvNoFilters
        , View vBackground
        , View vLine
        , View vLine1
        , View viewWhiteDivider
        , com.quavinor.utils.VerticalViewPager vpFilters
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.pbSubFilterLoader = pbSubFilterLoader;
        this.rvFilter = rvFilter;
        this.tvApply = tvApply;
        this.tvClearAll = tvClearAll;
        this.tvEmptyBackground = tvEmptyBackground;
        this.tvFilter = tvFilter;
        this.tvNoFilters = tvNoFilters;
        this.vBackground = vBackground;
        this.vLine = vLine;
        this.vLine1 = vLine1;
        this.viewWhiteDivider = viewWhiteDivider;
        this.vpFilters = vpFilters;
    }
}
