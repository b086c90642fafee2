/*
 * Holds the views of a shimmer block whose root ShimmerFrameLayout is exposed both as rootView and
 * as flShimmer, plus one child that bind requires by id.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvovia.rxpal.R;

public final class LayoutShimmerBlockBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final View llSkeletion;

  public LayoutShimmerBlockBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout flShimmer, @NonNull View llSkeletion) {
    this.rootView = rootView;
    this.flShimmer = flShimmer;
    this.llSkeletion = llSkeletion;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerBlockBinding bind(@NonNull View rootView) {
    // The root itself is cast, so a root that is not a ShimmerFrameLayout throws
    // ClassCastException before any lookup.
    ShimmerFrameLayout flShimmer = (ShimmerFrameLayout) rootView;
    View llSkeletion = ViewBindings.findChildViewById(rootView, R.id.ll_skeletion);
    // A missing child fails fast with a NullPointerException that names the resource, not with a
    // null field.
    if (llSkeletion == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_skeletion)));
    }

    return new LayoutShimmerBlockBinding((ShimmerFrameLayout) rootView, flShimmer, llSkeletion);
  }
}
