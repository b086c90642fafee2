/*
 * Holds the single ShimmerFrameLayout of the certified-lab loading row, assigned once through the
 * constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerCertifiedLabRowBinding extends ViewDataBinding {
  public final ShimmerFrameLayout flShimmer;

  public ShimmerCertifiedLabRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout flShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShimmer = flShimmer;
  }
}
