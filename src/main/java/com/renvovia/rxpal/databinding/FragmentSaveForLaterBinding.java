/*
 * Base binding for the save-for-later screen. The constructor stores every view handed over by the
 * generated subclass, including the toolbar, shimmer and load-more progress sub-bindings. Two
 * values, the page the screen was opened from and a loader status, are left to the subclass
 * through abstract setters, so their storage and effect on the views depend on that subclass.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.saveforlater.SaveForLaterSourcePageEnum;

/**
 * Holds the save-for-later screen's views, its two included layouts and the progress include.
 */
public abstract class FragmentSaveForLaterBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView imageEmptySaveForLater;

  @NonNull
  public final ImageView ivIcon;

  @Nullable
  public final LayoutToolbarSaveForLaterBinding layoutSaveForLater;

  @Nullable
  public final LayoutShimmerHomeMerchandisingBinding llBookmarkShimmer;

  @NonNull
  public final LinearLayout llNoItems;

  @NonNull
  public final OtcListProgressBarBinding pbLoadMore;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextViewOpenSansRegular textEmptySaveForLater;

  @NonNull
  public final TextViewOpenSansBold textSaveNowBuyLater;

  @NonNull
  public final TextViewOpenSansBold tvViewAll;

  /**
   * Public and not final, so any code can read or overwrite it directly; writing it this way skips
   * setPageSource.
   */
  public SaveForLaterSourcePageEnum mPageSource;

  /**
   * An Integer rather than an int, so null is possible and distinct from every status value.
   */
  public Integer mLoaderStatus;

  public FragmentSaveForLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout appBarLayout, ConstraintLayout clHeader, ImageView imageEmptySaveForLater,
      ImageView ivIcon, LayoutToolbarSaveForLaterBinding layoutSaveForLater,
      LayoutShimmerHomeMerchandisingBinding llBookmarkShimmer, LinearLayout llNoItems,
      OtcListProgressBarBinding pbLoadMore, RecyclerView rvProductList,
      TextViewOpenSansRegular textEmptySaveForLater, TextViewOpenSansBold textSaveNowBuyLater,
      TextViewOpenSansBold tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clHeader = clHeader;
    this.imageEmptySaveForLater = imageEmptySaveForLater;
    this.ivIcon = ivIcon;
    this.layoutSaveForLater = layoutSaveForLater;
    this.llBookmarkShimmer = llBookmarkShimmer;
    this.llNoItems = llNoItems;
    this.pbLoadMore = pbLoadMore;
    this.rvProductList = rvProductList;
    this.textEmptySaveForLater = textEmptySaveForLater;
    this.textSaveNowBuyLater = textSaveNowBuyLater;
    this.tvViewAll = tvViewAll;
  }

  /**
   * The subclass decides how the value is stored and when the views update.
   */
  public abstract void setPageSource(@Nullable SaveForLaterSourcePageEnum pageSource);

  public abstract void setLoaderStatus(@Nullable Integer loaderStatus);
}
