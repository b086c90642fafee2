/*
 * Declares the contract for an offers row. It holds three view references fixed at construction
 * and three bound variables: an item model and two nullable Boolean switches. The implementing
 * setters store each value in the matching m-prefixed field and request a rebind, which then reads
 * those fields to set visibility and text.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.models.GenericItemModel;

public abstract class LayoutDiscoveryGcdOffersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationView;

  @NonNull
  public final TextViewOpenSansBold tvOfferPercentage;

  @NonNull
  public final TextViewOpenSansBold tvOfferPrice;

  /**
   * A rebind reads the discount percent, display price and graded-discount flag from this model;
   * the value may be null.
   */
  public GenericItemModel mOffers;

  /**
   * A null value unboxes to false during a rebind, which hides the row.
   */
  public Boolean mShowOffersForDiscovery;

  /**
   * Null counts as not hiding, so the discount views may still show.
   */
  public Boolean mHideDiscount;

  public LayoutDiscoveryGcdOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView animationView, TextViewOpenSansBold tvOfferPercentage,
      TextViewOpenSansBold tvOfferPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.tvOfferPercentage = tvOfferPercentage;
    this.tvOfferPrice = tvOfferPrice;
  }

  public abstract void setOffers(@Nullable GenericItemModel offers);

  public abstract void setShowOffersForDiscovery(@Nullable Boolean showOffersForDiscovery);

  public abstract void setHideDiscount(@Nullable Boolean hideDiscount);
}
