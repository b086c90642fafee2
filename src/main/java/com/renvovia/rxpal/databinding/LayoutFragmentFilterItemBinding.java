/*
 * Abstract base for a filter-list layout binding. It holds final references to six views and the
 * current filter model. The concrete subclass passes the views in through this constructor and
 * implements setFilterData, while getFilterData returns the stored model.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract  class LayoutFragmentFilterItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flSearch;
    @NonNull
    public final android.widget.LinearLayout llCategories;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvCategories;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilterData;
    @NonNull
    public final androidx.appcompat.widget.SearchView svFilterData;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold tvEmptyList;
    /**
     * Stays null until the subclass setter stores a model; getFilterData returns it as it is.
     */
    public com.quavinor.otc.model.FilterItemModel mFilterData;

    public LayoutFragmentFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flSearch
        , android.widget.LinearLayout llCategories
        , androidx.core.widget.NestedScrollView nsvCategories
        , androidx.recyclerview.widget.RecyclerView rvFilterData
        , androidx.appcompat.widget.SearchView svFilterData
        , com.quavinor.customviews.TextViewOpenSansBold tvEmptyList
    ) {
        // The local field count is passed straight to the base class, which uses it to size its
        // table of watched observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.flSearch = flSearch;
        this.llCategories = llCategories;
        this.nsvCategories = nsvCategories;
        this.rvFilterData = rvFilterData;
        this.svFilterData = svFilterData;
        this.tvEmptyList = tvEmptyList;
    }
    /**
     * Implementations store the model and schedule a rebind; a null model is accepted.
     */
    public abstract void setFilterData(@Nullable com.quavinor.otc.model.FilterItemModel FilterData);
    @Nullable
    public com.quavinor.otc.model.FilterItemModel getFilterData() {
        return mFilterData;
    }
}
