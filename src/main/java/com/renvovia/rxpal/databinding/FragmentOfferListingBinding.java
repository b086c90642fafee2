/*
 * Holds the offer listing screen's views as final fields, set once by the constructor from the
 * values its subclass pulls out of the inflated layout. It declares no bindable variables, so it
 * carries only view references: two lists, the empty-state banner and text, a shadow card and a
 * placeholder view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class FragmentOfferListingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvScrollShadow;

  @NonNull
  public final ImageView ivNoOffer;

  @NonNull
  public final ImageView ivNoOffersBanner;

  @NonNull
  public final ConstraintLayout llNoOffersBannerView;

  @NonNull
  public final RecyclerView rvOfferList;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextViewOpenSansSemiBold tvNoOffers;

  @NonNull
  public final TextViewOpenSansSemiBold tvNoOffersBannerHeading;

  @NonNull
  public final View vNoTags;

  /**
   * Arguments are stored in declaration order; two RecyclerView and two text-view parameters share
   * types, so a swapped call would still compile but put views in the wrong fields.
   */
  public FragmentOfferListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvScrollShadow, ImageView ivNoOffer, ImageView ivNoOffersBanner,
      ConstraintLayout llNoOffersBannerView, RecyclerView rvOfferList, RecyclerView rvTags,
      TextViewOpenSansSemiBold tvNoOffers, TextViewOpenSansSemiBold tvNoOffersBannerHeading,
      View vNoTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvScrollShadow = cvScrollShadow;
    this.ivNoOffer = ivNoOffer;
    this.ivNoOffersBanner = ivNoOffersBanner;
    this.llNoOffersBannerView = llNoOffersBannerView;
    this.rvOfferList = rvOfferList;
    this.rvTags = rvTags;
    this.tvNoOffers = tvNoOffers;
    this.tvNoOffersBannerHeading = tvNoOffersBannerHeading;
    this.vNoTags = vNoTags;
  }
}
