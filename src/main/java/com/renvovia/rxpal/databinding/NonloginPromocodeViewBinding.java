/*
 * Wraps an inflated promo view whose root is a LinearLayout holding a Lottie animation and an
 * arrow image, and exposes them as fields. bind looks up each required child by id and builds the
 * binding. If a child is missing, it throws and names the first id it could not find.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renvovia.rxpal.R;

public final class NonloginPromocodeViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LottieAnimationView animationView;

  public final ImageView ivArrow;

  public final LinearLayout nonLoginPromo;

  public NonloginPromocodeViewBinding(LinearLayout rootView,
      LottieAnimationView animationView, ImageView ivArrow,
      LinearLayout nonLoginPromo) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivArrow = ivArrow;
    this.nonLoginPromo = nonLoginPromo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each failed lookup breaks out of the labelled block while id still holds the resource being
   * sought. For example, a missing arrow makes the message carry the resource name of
   * R.id.iv_arrow.
   */
  public static NonloginPromocodeViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root itself serves as nonLoginPromo, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout nonLoginPromo = (LinearLayout) rootView;

      return new NonloginPromocodeViewBinding((LinearLayout) rootView, animationView, ivArrow,
          nonLoginPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
