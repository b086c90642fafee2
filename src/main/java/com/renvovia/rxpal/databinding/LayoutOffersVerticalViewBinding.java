/*
 * Holds final references to a vertical offers layout's root ConstraintLayout, an ImageView, a
 * vertical RecyclerView and two bold text views, a heading and a view-all label. All are set once
 * by the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class LayoutOffersVerticalViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOffers;

  @NonNull
  public final ImageView ivOffers;

  @NonNull
  public final RecyclerView rvOfferListVertical;

  @NonNull
  public final TextViewOpenSansBold tvOfferHeading;

  @NonNull
  public final TextViewOpenSansBold tvViewAll;

  public LayoutOffersVerticalViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOffers, ImageView ivOffers,
      RecyclerView rvOfferListVertical, TextViewOpenSansBold tvOfferHeading,
      TextViewOpenSansBold tvViewAll) {
    // Passes the local field count to ViewDataBinding, which sizes its observable registrations
    // from it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOffers = clOffers;
    this.ivOffers = ivOffers;
    this.rvOfferListVertical = rvOfferListVertical;
    this.tvOfferHeading = tvOfferHeading;
    this.tvViewAll = tvViewAll;
  }
}
