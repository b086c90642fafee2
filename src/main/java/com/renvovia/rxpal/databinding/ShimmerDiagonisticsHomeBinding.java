/*
 * View binding for a layout whose root is itself the ShimmerFrameLayout, so rootView and flShimmer
 * refer to the same view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerDiagonisticsHomeBinding implements ViewBinding {

  public final ShimmerFrameLayout rootView;

  public final ShimmerFrameLayout flShimmer;

  public ShimmerDiagonisticsHomeBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout flShimmer) {
    this.rootView = rootView;
    this.flShimmer = flShimmer;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ShimmerDiagonisticsHomeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout fails here with ClassCastException; no child lookup
    // is made.
    ShimmerFrameLayout flShimmer = (ShimmerFrameLayout) rootView;

    return new ShimmerDiagonisticsHomeBinding((ShimmerFrameLayout) rootView, flShimmer);
  }
}
