/*
 * View binding for a shimmer placeholder whose root ShimmerFrameLayout must contain a
 * ConstraintLayout and five placeholder views. bind looks each child up under the root and either
 * returns the complete binding or throws, naming the first id it could not find.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvovia.rxpal.R;

public final class ShimmerOtcCategoryDetailBinding implements ViewBinding {

  public final ShimmerFrameLayout rootView;

  public final ShimmerFrameLayout flShimmer;

  public final ConstraintLayout llSkeletion;

  public final View vImgView;

  public final View vText1;

  public final View vText2;

  public final View vText3;

  public final View vText4;

  public ShimmerOtcCategoryDetailBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout flShimmer, ConstraintLayout llSkeletion,
      View vImgView, View vText1, View vText2, View vText3,
      View vText4) {
    this.rootView = rootView;
    this.flShimmer = flShimmer;
    this.llSkeletion = llSkeletion;
    this.vImgView = vImgView;
    this.vText1 = vText1;
    this.vText2 = vText2;
    this.vText3 = vText3;
    this.vText4 = vText4;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ShimmerOtcCategoryDetailBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, while id still
    // holds the id that failed.
    missingId: {
      ShimmerFrameLayout flShimmer = (ShimmerFrameLayout) rootView;

      id = R.id.ll_skeletion;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      ConstraintLayout llSkeletion = ViewBindings.findChildViewById(rootView, id);
      if (llSkeletion == null) {
        break missingId;
      }

      id = R.id.v_img_view;
      View vImgView = ViewBindings.findChildViewById(rootView, id);
      if (vImgView == null) {
        break missingId;
      }

      id = R.id.v_text1;
      View vText1 = ViewBindings.findChildViewById(rootView, id);
      if (vText1 == null) {
        break missingId;
      }

      id = R.id.v_text2;
      View vText2 = ViewBindings.findChildViewById(rootView, id);
      if (vText2 == null) {
        break missingId;
      }

      id = R.id.v_text3;
      View vText3 = ViewBindings.findChildViewById(rootView, id);
      if (vText3 == null) {
        break missingId;
      }

      id = R.id.v_text4;
      View vText4 = ViewBindings.findChildViewById(rootView, id);
      if (vText4 == null) {
        break missingId;
      }

      // Reaching this point means all six lookups succeeded; flShimmer is the root cast a second
      // time.
      return new ShimmerOtcCategoryDetailBinding((ShimmerFrameLayout) rootView, flShimmer,
          llSkeletion, vImgView, vText1, vText2, vText3, vText4);
    }
    // getResourceName gives the package-qualified name; for example, if v_text2 is absent, the
    // lookups stop there and the message ends with "id/v_text2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
