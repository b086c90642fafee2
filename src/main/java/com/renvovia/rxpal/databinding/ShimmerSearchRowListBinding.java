/*
 * View binding whose root is a ShimmerFrameLayout that also serves as flShimmer; it makes no child
 * lookups.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerSearchRowListBinding implements ViewBinding {

  public final ShimmerFrameLayout rootView;

  public final ShimmerFrameLayout flShimmer;

  public ShimmerSearchRowListBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout flShimmer) {
    this.rootView = rootView;
    this.flShimmer = flShimmer;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ShimmerSearchRowListBinding bind(View rootView) {
    // A null root throws NullPointerException with the message "rootView"; a root of another type
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout flShimmer = (ShimmerFrameLayout) rootView;

    return new ShimmerSearchRowListBinding((ShimmerFrameLayout) rootView, flShimmer);
  }
}
