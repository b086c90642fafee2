/*
 * Declares the typed handle for the brand-variants screen. Final fields hold the app bar, shimmer
 * placeholder, list, bottom cart bar and the bindings of two included layouts, and @Bindable
 * fields hold the five variables the layout reads. The constructor stores the views it is given
 * after the parent has set up the root, so every view must already be resolved by the caller. Each
 * setter is abstract, leaving to a concrete subclass how a variable reaches the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavinor.customviews.ViewCartBottomBar;
import com.quavinor.interfaces.CityComponentListener;

public abstract class ActivityBrandVariantsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShimmerFrameLayout brandShimmerLayout;

  @NonNull
  public final CoordinatorLayout clListRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A binding of an included layout rather than a plain view, so its content is changed through
   * its own setters.
   */
  @NonNull
  public final LocationLayoutBinding layoutCity;

  @NonNull
  public final LayoutToolbarMedicineInfoBinding layoutToolBar;

  @NonNull
  public final ViewCartBottomBar rlBottomLayout;

  @NonNull
  public final RecyclerView rvBrandProducts;

  @Bindable
  public String mBrand;

  @Bindable
  public String mSection;

  @Bindable
  public Integer mResultCount;

  @Bindable
  public CityComponentListener mLocationClick;

  @Bindable
  public String mCityName;

  public ActivityBrandVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ShimmerFrameLayout brandShimmerLayout,
      CoordinatorLayout clListRoot, CollapsingToolbarLayout collapsingToolbarLayout,
      LocationLayoutBinding layoutCity, LayoutToolbarMedicineInfoBinding layoutToolBar,
      ViewCartBottomBar rlBottomLayout, RecyclerView rvBrandProducts) {
    // The parent is given the local field count so it can track that many observed nested
    // bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.brandShimmerLayout = brandShimmerLayout;
    this.clListRoot = clListRoot;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.layoutCity = layoutCity;
    this.layoutToolBar = layoutToolBar;
    this.rlBottomLayout = rlBottomLayout;
    this.rvBrandProducts = rvBrandProducts;
  }

  public abstract void setBrand(@Nullable String brand);

  public abstract void setSection(@Nullable String section);

  public abstract void setResultCount(@Nullable Integer resultCount);

  public abstract void setLocationClick(@Nullable CityComponentListener locationClick);

  public abstract void setCityName(@Nullable String cityName);
}
