/*
 * Declares the items-list layout's views as final fields, plus its one variable, a loader status,
 * whose setter each concrete binding must implement.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class LayoutPreviouslyBrowsedItemsBinding extends ViewDataBinding {
  /**
   * Boxed Integer, so it can be null; getLoaderStatus returns whatever the setter last stored.
   */
  public Integer mLoaderStatus;

  public final CoordinatorLayout appBarLayout;

  public final RelativeLayout clRootView;

  /**
   * pbLoadMore and toolBar are bindings of included layouts rather than plain views.
   */
  public final OtcListProgressBarBinding pbLoadMore;

  public final RecyclerView rvOtcProducts;

  public final AppBarBinding toolBar;

  public final TextViewOpenSansRegular tvEmptyList;

  public LayoutPreviouslyBrowsedItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout appBarLayout, RelativeLayout clRootView,
      OtcListProgressBarBinding pbLoadMore, RecyclerView rvOtcProducts, AppBarBinding toolBar,
      TextViewOpenSansRegular tvEmptyList) {
    // Every view reference is assigned once here and stays fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clRootView = clRootView;
    this.pbLoadMore = pbLoadMore;
    this.rvOtcProducts = rvOtcProducts;
    this.toolBar = toolBar;
    this.tvEmptyList = tvEmptyList;
  }

  public Integer getLoaderStatus() {
    return mLoaderStatus;
  }

  public abstract void setLoaderStatus(Integer loaderStatus);
}
