/*
 * Holds the views of an offer listing screen: two RecyclerViews for offers and tags, a no-offers
 * image, text and banner, a scroll shadow card, a plain marker view and a nested toolbar binding.
 * It declares no bindable values and no setters. The constructor only stores the views a subclass
 * maps and passes _localFieldCount on to ViewDataBinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class OfferListingBinding extends ViewDataBinding {
  public final CardView cvScrollShadow;

  public final ImageView ivNoOffer;

  public final ImageView ivNoOffersBanner;

  public final ConstraintLayout llNoOffersBannerView;

  public final RecyclerView rvOfferList;

  public final RecyclerView rvTags;

  /**
   * This is a binding of its own for the included toolbar layout, so the toolbar's views are
   * reached through this field rather than directly.
   */
  public final LayoutToolbarMedicineInfoBinding toolBar;

  public final TextViewOpenSansSemiBold tvNoOffers;

  public final TextViewOpenSansSemiBold tvNoOffersBannerHeading;

  /**
   * This is a plain View with no typed behaviour, stored only so code using the binding can reach
   * it.
   */
  public final View vNoTags;

  public OfferListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvScrollShadow, ImageView ivNoOffer, ImageView ivNoOffersBanner,
      ConstraintLayout llNoOffersBannerView, RecyclerView rvOfferList, RecyclerView rvTags,
      LayoutToolbarMedicineInfoBinding toolBar, TextViewOpenSansSemiBold tvNoOffers,
      TextViewOpenSansSemiBold tvNoOffersBannerHeading, View vNoTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvScrollShadow = cvScrollShadow;
    this.ivNoOffer = ivNoOffer;
    this.ivNoOffersBanner = ivNoOffersBanner;
    this.llNoOffersBannerView = llNoOffersBannerView;
    this.rvOfferList = rvOfferList;
    this.rvTags = rvTags;
    this.toolBar = toolBar;
    this.tvNoOffers = tvNoOffers;
    this.tvNoOffersBannerHeading = tvNoOffersBannerHeading;
    this.vNoTags = vNoTags;
  }
}
