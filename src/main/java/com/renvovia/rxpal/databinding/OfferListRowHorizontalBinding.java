/*
 * Declares the binding for a horizontal offer row, made of four views plus three values: an offer,
 * its list position and a click callback. A subclass implements the setters. The getters only
 * return what those setters stored, so each one returns null until its setter has run with a
 * value.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.offers.model.OffersData;
import com.quavinor.offers.view.callback.OfferClickCallback;

public abstract class OfferListRowHorizontalBinding extends ViewDataBinding {
  public final ImageView ivOfferIcon;

  public final TextViewOpenSansRegular tvCodeLabel;

  public final TextViewOpenSansRegular tvCodeText;

  public final TextViewOpenSansRegular tvOfferInfo;

  public OffersData mOffer;

  /**
   * This is boxed, so a row can be bound without a position, and the click path passes it on as it
   * is, including null.
   */
  public Integer mPosition;

  public OfferClickCallback mCallback;

  /**
   * The views come already mapped from the subclass, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public OfferListRowHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOfferIcon, TextViewOpenSansRegular tvCodeLabel, TextViewOpenSansRegular tvCodeText,
      TextViewOpenSansRegular tvOfferInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOfferIcon = ivOfferIcon;
    this.tvCodeLabel = tvCodeLabel;
    this.tvCodeText = tvCodeText;
    this.tvOfferInfo = tvOfferInfo;
  }

  public abstract void setOffer(OffersData offer);

  @Nullable
  public OffersData getOffer() {
    return mOffer;
  }

  public abstract void setPosition(Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setCallback(OfferClickCallback callback);

  @Nullable
  public OfferClickCallback getCallback() {
    return mCallback;
  }
}
