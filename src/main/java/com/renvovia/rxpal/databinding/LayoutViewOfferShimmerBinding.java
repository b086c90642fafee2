/*
 * Declares the abstract data-binding base for the offer shimmer layout. It holds a
 * ShimmerFrameLayout, a ConstraintLayout and two plain Views named for the offer value and
 * subtitle. There are no bindable variables; the generated subclass supplies the four views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LayoutViewOfferShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final ConstraintLayout viewOffer;

  @NonNull
  public final View viewOfferSubtitle;

  @NonNull
  public final View viewOfferValue;

  public LayoutViewOfferShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout flShimmer, ConstraintLayout viewOffer,
      View viewOfferSubtitle, View viewOfferValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShimmer = flShimmer;
    this.viewOffer = viewOffer;
    this.viewOfferSubtitle = viewOfferSubtitle;
    this.viewOfferValue = viewOfferValue;
  }
}
