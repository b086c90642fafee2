/*
 * Holds the views of a home banner shimmer: the root ShimmerFrameLayout, exposed again as
 * flShimmer, plus a RelativeLayout and a plain view found by id. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvovia.rxpal.R;

public final class LayoutShimmerHomeBannersBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final RelativeLayout llSkeletion;

  @NonNull
  public final View mainview;

  public LayoutShimmerHomeBannersBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout flShimmer, @NonNull RelativeLayout llSkeletion,
      @NonNull View mainview) {
    this.rootView = rootView;
    this.flShimmer = flShimmer;
    this.llSkeletion = llSkeletion;
    this.mainview = mainview;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerHomeBannersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the lookups, this cast comes first, so a root of the wrong type fails before any
      // child is searched; flShimmer and rootView end up as the same object.
      ShimmerFrameLayout flShimmer = (ShimmerFrameLayout) rootView;

      // id is set before each lookup so that a break carries the id that was being searched.
      id = R.id.ll_skeletion;
      // The typed result means a view with this id that is not a RelativeLayout throws
      // ClassCastException here rather than a missing-view error.
      RelativeLayout llSkeletion = ViewBindings.findChildViewById(rootView, id);
      if (llSkeletion == null) {
        break missingId;
      }

      id = R.id.mainview;
      View mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }

      return new LayoutShimmerHomeBannersBinding((ShimmerFrameLayout) rootView, flShimmer,
          llSkeletion, mainview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
