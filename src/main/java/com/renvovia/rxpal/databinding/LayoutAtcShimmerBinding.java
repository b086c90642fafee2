/*
 * Holds the ShimmerFrameLayout that is the root view of this layout, passed in once through the
 * constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LayoutAtcShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout flShimmer;

  public LayoutAtcShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout flShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShimmer = flShimmer;
  }
}
