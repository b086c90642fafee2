/*
 * Holds direct references to a cross-sell banner's views: its root constraint layout, a banner
 * image and a shimmer container. bind builds them from an inflated view and fails fast when a
 * required child is absent.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvovia.rxpal.R;

public final class IncludeCrossSellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCrossSell;

  @NonNull
  public final AppCompatImageView ivCrossSellBanner;

  @NonNull
  public final ShimmerFrameLayout sfCrossSell;

  public IncludeCrossSellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCrossSell, @NonNull AppCompatImageView ivCrossSellBanner,
      @NonNull ShimmerFrameLayout sfCrossSell) {
    this.rootView = rootView;
    this.clCrossSell = clCrossSell;
    this.ivCrossSellBanner = ivCrossSellBanner;
    this.sfCrossSell = sfCrossSell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCrossSellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves the id of
    // the first missing child for the error message.
    missingId: {
      // The root itself serves as clCrossSell and needs no lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clCrossSell = (ConstraintLayout) rootView;

      id = R.id.iv_cross_sell_banner;
      AppCompatImageView ivCrossSellBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCrossSellBanner == null) {
        break missingId;
      }

      id = R.id.sf_cross_sell;
      ShimmerFrameLayout sfCrossSell = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sfCrossSell == null) {
        break missingId;
      }

      return new IncludeCrossSellBinding((ConstraintLayout) rootView, clCrossSell,
          ivCrossSellBanner, sfCrossSell);
    }
    // Resolves the missing id to its resource name, so the exception names the view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
