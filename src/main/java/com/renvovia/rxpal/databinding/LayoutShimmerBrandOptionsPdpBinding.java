/*
 * Holds the views of a shimmer placeholder for brand options, with four child views under a
 * ShimmerFrameLayout root. bind looks the children up by id, returns a binding only when all four
 * are found, and otherwise throws an exception naming the first id it could not find.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvovia.rxpal.R;

public final class LayoutShimmerBrandOptionsPdpBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final View availableBrandOptions;

  @NonNull
  public final View certifiedImg;

  @NonNull
  public final View savingImg;

  @NonNull
  public final View savingText;

  public LayoutShimmerBrandOptionsPdpBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View availableBrandOptions, @NonNull View certifiedImg, @NonNull View savingImg,
      @NonNull View savingText) {
    this.rootView = rootView;
    this.availableBrandOptions = availableBrandOptions;
    this.certifiedImg = certifiedImg;
    this.savingImg = savingImg;
    this.savingText = savingText;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerBrandOptionsPdpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs in order, and the first one that finds nothing records its id and breaks
    // out; a full success returns from inside the block, so the code after the block runs only on
    // failure. If certified_img is missing, id becomes R.id.certified_img and the two later
    // lookups are skipped.
    missingId: {
      View availableBrandOptions = ViewBindings.findChildViewById(rootView, R.id.available_brand_options);
      if (availableBrandOptions == null) {
        id = R.id.available_brand_options;
        break missingId;
      }
      View certifiedImg = ViewBindings.findChildViewById(rootView, R.id.certified_img);
      if (certifiedImg == null) {
        id = R.id.certified_img;
        break missingId;
      }
      View savingImg = ViewBindings.findChildViewById(rootView, R.id.saving_img);
      if (savingImg == null) {
        id = R.id.saving_img;
        break missingId;
      }
      View savingText = ViewBindings.findChildViewById(rootView, R.id.saving_text);
      if (savingText == null) {
        id = R.id.saving_text;
        break missingId;
      }
      // The root is cast only after all four children are found, so a root of the wrong type
      // throws ClassCastException only when every id is present.
      return new LayoutShimmerBrandOptionsPdpBinding((ShimmerFrameLayout) rootView,
          availableBrandOptions, certifiedImg, savingImg, savingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
