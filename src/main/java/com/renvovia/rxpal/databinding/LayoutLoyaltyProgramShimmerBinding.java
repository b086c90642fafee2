/*
 * Holds the four views of the loyalty shimmer placeholder layout: the shimmer frame at its root, a
 * skeleton container and two placeholder views. The layout declares no variables, so the
 * constructor only stores the views it receives.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

public abstract class LayoutLoyaltyProgramShimmerBinding extends androidx.databinding.ViewDataBinding {
  public final com.facebook.shimmer.ShimmerFrameLayout flShimmer;

  public final android.view.View icon1;

  public final android.widget.LinearLayout llSkeletion;

  public final android.view.View topText;

  public LayoutLoyaltyProgramShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.facebook.shimmer.ShimmerFrameLayout flShimmer, android.view.View icon1,
      android.widget.LinearLayout llSkeletion, android.view.View topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShimmer = flShimmer;
    this.icon1 = icon1;
    this.llSkeletion = llSkeletion;
    this.topText = topText;
  }
}
