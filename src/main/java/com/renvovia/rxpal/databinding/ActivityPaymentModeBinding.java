/*
 * Declares the typed view fields of the payment-mode screen and its search-hint variable, and
 * leaves to the subclass how the hint is applied.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPaymentModeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flSearchBar;
    @NonNull
    public final SearchCommonLayoutBinding layoutSearch;
    @NonNull
    public final RecyclerView rvBankList;
    @NonNull
    public final AppBarBinding toolBar;
    /**
     * Holds the last hint passed to setSearchHint; getSearchHint returns it without reading any
     * view.
     */
    public String mSearchHint;

    public ActivityPaymentModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flSearchBar
        , SearchCommonLayoutBinding layoutSearch
        , RecyclerView rvBankList
        , AppBarBinding toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSearchBar = flSearchBar;
        this.layoutSearch = layoutSearch;
        this.rvBankList = rvBankList;
        this.toolBar = toolBar;
    }
    /**
     * The implementation stores the hint, marks it dirty and schedules a rebind; null is accepted.
     */
    public abstract void setSearchHint(@Nullable String SearchHint);

    @Nullable
    public String getSearchHint() {
      return mSearchHint;
    }
}
