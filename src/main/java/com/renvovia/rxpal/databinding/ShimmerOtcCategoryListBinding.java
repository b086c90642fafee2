/*
 * View binding for a placeholder rooted at a ShimmerFrameLayout that must contain a LinearLayout
 * and a view with id mainview; the root also serves as flShimmer. bind checks the two children in
 * order and throws NullPointerException with the resource name of the first missing one.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvovia.rxpal.R;

public final class ShimmerOtcCategoryListBinding implements ViewBinding {

  public final ShimmerFrameLayout rootView;

  public final ShimmerFrameLayout flShimmer;

  public final LinearLayout llSkeletion;

  public final View mainview;

  public ShimmerOtcCategoryListBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout flShimmer, LinearLayout llSkeletion,
      View mainview) {
    this.rootView = rootView;
    this.flShimmer = flShimmer;
    this.llSkeletion = llSkeletion;
    this.mainview = mainview;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ShimmerOtcCategoryListBinding bind(View rootView) {
    int id;
    missingId: {
      ShimmerFrameLayout flShimmer = (ShimmerFrameLayout) rootView;

      id = R.id.ll_skeletion;
      // The generic findChildViewById result is cast to LinearLayout on assignment, so a different
      // view type under this id throws ClassCastException.
      LinearLayout llSkeletion = ViewBindings.findChildViewById(rootView, id);
      if (llSkeletion == null) {
        break missingId;
      }

      id = R.id.mainview;
      View mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }

      return new ShimmerOtcCategoryListBinding((ShimmerFrameLayout) rootView, flShimmer,
          llSkeletion, mainview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
