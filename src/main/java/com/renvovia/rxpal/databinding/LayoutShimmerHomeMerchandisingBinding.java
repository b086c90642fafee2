/*
 * Holds the views of a shimmer placeholder for a home merchandising section: a heading, a
 * subheading and a view-all element under a ShimmerFrameLayout root. bind succeeds only when all
 * three ids are found among the root's children.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvovia.rxpal.R;

public final class LayoutShimmerHomeMerchandisingBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final View shimmerSectionHeading;

  @NonNull
  public final View shimmerSectionSubheading;

  @NonNull
  public final View shimmerViewAll;

  public LayoutShimmerHomeMerchandisingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View shimmerSectionHeading, @NonNull View shimmerSectionSubheading,
      @NonNull View shimmerViewAll) {
    this.rootView = rootView;
    this.shimmerSectionHeading = shimmerSectionHeading;
    this.shimmerSectionSubheading = shimmerSectionSubheading;
    this.shimmerViewAll = shimmerViewAll;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerHomeMerchandisingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order heading, subheading, view-all; the first missing one sets id
      // and breaks out, so the exception names only that id even if later ones are missing too.
      View shimmerSectionHeading = ViewBindings.findChildViewById(rootView, R.id.shimmer_section_heading);
      if (shimmerSectionHeading == null) {
        id = R.id.shimmer_section_heading;
        break missingId;
      }
      View shimmerSectionSubheading = ViewBindings.findChildViewById(rootView, R.id.shimmer_section_subheading);
      if (shimmerSectionSubheading == null) {
        id = R.id.shimmer_section_subheading;
        break missingId;
      }
      View shimmerViewAll = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_all);
      if (shimmerViewAll == null) {
        id = R.id.shimmer_view_all;
        break missingId;
      }
      // Reached only when all three lookups succeed; the root cast happens here, so a root that is
      // not a ShimmerFrameLayout throws ClassCastException only after every child is found.
      return new LayoutShimmerHomeMerchandisingBinding((ShimmerFrameLayout) rootView,
          shimmerSectionHeading, shimmerSectionSubheading, shimmerViewAll);
    }
    // Turns the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
