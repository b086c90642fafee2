/*
 * Declares the view handles for a search listing screen. It holds a coordinator root with a
 * collapsing app bar, a search bar, a city selector, two instances of one custom search layout, a
 * not-found layout, a loading shimmer list and a cart bottom bar. It also holds holders for native
 * display and null-search content, plus the results RecyclerView. The three bindable variables are
 * stored as fields and changed through abstract setters that a concrete binding implements.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavinor.customviews.ViewCartBottomBar;
import com.quavinor.interfaces.CityComponentListener;
import com.quavinor.neworderflow.searchlisting.view.ui.SearchListActivity;

public abstract class LayoutSearchListingNewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout clListRoot;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Included layouts are held as their own binding objects rather than as views, so their
     * children are reached through these fields.
     */
    @NonNull
    public final DiagnosticSearchbarLayoutBinding cvSearch;

    @NonNull
    public final FrameLayout flNativeDisplayHolder;

    @NonNull
    public final FrameLayout flNullSearchView;

    @NonNull
    public final LocationLayoutBinding layoutCity;

    @NonNull
    public final LayoutCustomSearchBinding layoutCustomSearchOne;

    /**
     * Same binding type as the field above but a separate instance, so each of the two custom
     * search blocks is changed independently.
     */
    @NonNull
    public final LayoutCustomSearchBinding layoutCustomSearchTwo;

    @NonNull
    public final LayoutNoMedicineFoundBinding layoutMedicineNotFound;

    @NonNull
    public final ShimmerSearchRowListBinding layoutShimmerSearchRowList;

    @NonNull
    public final ViewCartBottomBar rlBottomLayout;

    @NonNull
    public final RecyclerView rvSearchList;

    public String mCityName;

    public SearchListActivity mCallback;

    public CityComponentListener mLocationClick;

    /**
     * Receives views and included bindings already resolved from the inflated layout. It passes
     * the component, root and observable field count to ViewDataBinding, then stores each one
     * unchanged.
     */
    public LayoutSearchListingNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout clListRoot,
        CollapsingToolbarLayout collapsingToolbarLayout, DiagnosticSearchbarLayoutBinding cvSearch,
        FrameLayout flNativeDisplayHolder, FrameLayout flNullSearchView, LocationLayoutBinding layoutCity,
        LayoutCustomSearchBinding layoutCustomSearchOne, LayoutCustomSearchBinding layoutCustomSearchTwo,
        LayoutNoMedicineFoundBinding layoutMedicineNotFound,
        ShimmerSearchRowListBinding layoutShimmerSearchRowList, ViewCartBottomBar rlBottomLayout,
        RecyclerView rvSearchList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clListRoot = clListRoot;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.cvSearch = cvSearch;
        this.flNativeDisplayHolder = flNativeDisplayHolder;
        this.flNullSearchView = flNullSearchView;
        this.layoutCity = layoutCity;
        this.layoutCustomSearchOne = layoutCustomSearchOne;
        this.layoutCustomSearchTwo = layoutCustomSearchTwo;
        this.layoutMedicineNotFound = layoutMedicineNotFound;
        this.layoutShimmerSearchRowList = layoutShimmerSearchRowList;
        this.rlBottomLayout = rlBottomLayout;
        this.rvSearchList = rvSearchList;
    }

    /**
     * Declared abstract, so the concrete binding decides how each new value is stored and applied.
     */
    public abstract void setCityName(@Nullable String cityName);

    public abstract void setCallback(@Nullable SearchListActivity callback);

    public abstract void setLocationClick(@Nullable CityComponentListener locationClick);
}
