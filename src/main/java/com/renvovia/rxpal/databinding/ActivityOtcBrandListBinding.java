/*
 * Declares the brand-list screen's views that callers reach directly, plus one bindable value, the
 * loader status. The constructor stores each view and included binding once; three of the fields
 * are bindings of included layouts rather than views. The loader status is read through
 * getLoaderStatus and written through the abstract setter, whose subclass marks the layout dirty
 * so the status reaches the list padding and the load-more progress binding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityOtcBrandListBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CoordinatorLayout clListRoot;

  public final RelativeLayout clRootView;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final ShimmerFrameLayout gridShimmerLayout;

  /**
   * Binding of an included layout, not a view; the same holds for layoutToolBar and pbLoadMore.
   */
  public final LayoutBannerBinding layoutBanner;

  public final LayoutToolbarMedicineInfoBinding layoutToolBar;

  public final ShimmerFrameLayout listShimmerLayout;

  public final OtcListProgressBarBinding pbLoadMore;

  public final RecyclerView rvProductsList;

  public final View viewSeperator;

  /**
   * Holds the last value passed to setLoaderStatus and stays null until then.
   */
  public Integer mLoaderStatus;

  public ActivityOtcBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout clListRoot, RelativeLayout clRootView,
      CollapsingToolbarLayout collapsingToolbarLayout, ShimmerFrameLayout gridShimmerLayout,
      LayoutBannerBinding layoutBanner, LayoutToolbarMedicineInfoBinding layoutToolBar,
      ShimmerFrameLayout listShimmerLayout, OtcListProgressBarBinding pbLoadMore,
      RecyclerView rvProductsList, View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clListRoot = clListRoot;
    this.clRootView = clRootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.gridShimmerLayout = gridShimmerLayout;
    this.layoutBanner = layoutBanner;
    this.layoutToolBar = layoutToolBar;
    this.listShimmerLayout = listShimmerLayout;
    this.pbLoadMore = pbLoadMore;
    this.rvProductsList = rvProductsList;
    this.viewSeperator = viewSeperator;
  }

  /**
   * The subclass stores the value and schedules a rebind; assigning mLoaderStatus directly does
   * neither.
   */
  public abstract void setLoaderStatus(Integer loaderStatus);

  @Nullable
  public Integer getLoaderStatus() {
    return mLoaderStatus;
  }
}
