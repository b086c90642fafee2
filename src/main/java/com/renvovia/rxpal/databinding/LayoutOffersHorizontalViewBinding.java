/*
 * Holds final references to an offers layout's root ConstraintLayout, an ImageView and a
 * horizontal RecyclerView, set once by the constructor so callers reach those views without
 * looking them up.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutOffersHorizontalViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOffers;

  @NonNull
  public final ImageView ivOffers;

  @NonNull
  public final RecyclerView rvOfferListHorizontal;

  public LayoutOffersHorizontalViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOffers, ImageView ivOffers,
      RecyclerView rvOfferListHorizontal) {
    // The local field count tells ViewDataBinding how many observable objects a subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOffers = clOffers;
    this.ivOffers = ivOffers;
    this.rvOfferListHorizontal = rvOfferListHorizontal;
  }
}
