/*
 * Declares the typed handle for the image browser: it holds the thumbnail list, the pager, its dot
 * indicator and an optional toolbar binding, plus the image-count variable and a getter for it.
 * The setter is abstract, so a concrete subclass decides how the count reaches the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.utils.HackyViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityBrowseImagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvThumbnailImages;

  /**
   * Nullable, because the toolbar slot may be absent from the inflated layout.
   */
  @Nullable
  public final AppBarWhiteBinding toolBar;

  @NonNull
  public final DotsIndicator viewPagerIndicator;

  @NonNull
  public final HackyViewPager vpImages;

  @Bindable
  public Integer mImageCount;

  public ActivityBrowseImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvThumbnailImages, AppBarWhiteBinding toolBar,
      DotsIndicator viewPagerIndicator, HackyViewPager vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvThumbnailImages = rvThumbnailImages;
    this.toolBar = toolBar;
    this.viewPagerIndicator = viewPagerIndicator;
    this.vpImages = vpImages;
  }

  public abstract void setImageCount(@Nullable Integer imageCount);

  @Nullable
  public Integer getImageCount() {
    // Returns whatever the last setter call stored, which may be null.
    return mImageCount;
  }
}
