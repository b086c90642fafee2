/*
 * Declares a native-display row: a banner image, a RecyclerView with its constraint container and
 * another constraint layout. It also holds one bindable dimensionRatio string. A concrete subclass
 * implements the setter, and the getter returns the last stored value, or null before any set.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RowNativeDisplayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bannerViewPager;

  @NonNull
  public final ConstraintLayout clBannerViewPager;

  @NonNull
  public final ConstraintLayout clNativeDisplay;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Assigning this field directly skips the setter, so no rebind is scheduled and the banner keeps
   * its old ratio.
   */
  @Bindable
  public String mDimensionRatio;

  public RowNativeDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannerViewPager, ConstraintLayout clBannerViewPager,
      ConstraintLayout clNativeDisplay, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.clBannerViewPager = clBannerViewPager;
    this.clNativeDisplay = clNativeDisplay;
    this.ivBanner = ivBanner;
  }

  public abstract void setDimensionRatio(@Nullable String dimensionRatio);

  @Nullable
  public String getDimensionRatio() {
    return mDimensionRatio;
  }
}
