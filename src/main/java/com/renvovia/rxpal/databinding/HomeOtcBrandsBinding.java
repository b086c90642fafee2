/*
 * Declares the home carousel binding: a root constraint layout, a recycler view and a custom bold
 * title, each non-null and fixed by the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class HomeOtcBrandsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslHomeOtcCarouselRoot;

  @NonNull
  public final RecyclerView rvHomeOtcCarousel;

  @NonNull
  public final TextViewOpenSansBold tvHomeOtcCarousel;

  /**
   * A subclass passes the three views in this order, along with its observed-field count for the
   * base class.
   */
  public HomeOtcBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslHomeOtcCarouselRoot, RecyclerView rvHomeOtcCarousel,
      TextViewOpenSansBold tvHomeOtcCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslHomeOtcCarouselRoot = cslHomeOtcCarouselRoot;
    this.rvHomeOtcCarousel = rvHomeOtcCarousel;
    this.tvHomeOtcCarousel = tvHomeOtcCarousel;
  }
}
