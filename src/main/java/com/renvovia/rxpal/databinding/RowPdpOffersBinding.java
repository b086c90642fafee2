/*
 * Declares the views and bindable variables for an offer row: three views fixed at construction
 * and three nullable variables, the offer data, a click callback and the row position. The setters
 * are abstract, left to a subclass to store the value and rebind. The getters return the backing
 * fields, which stay null until their setter runs.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.offers.model.OffersData;
import com.quavinor.offers.view.callback.OfferClickCallback;

public abstract class RowPdpOffersBinding extends ViewDataBinding {
  public final ImageView ivArrow;

  public final ImageView ivOfferIcon;

  public final TextViewOpenSansRegular tvOfferInfo;

  public OfferClickCallback mCallback;

  public OffersData mOffer;

  public Integer mPosition;

  /**
   * Takes views already located in the inflated layout and passes the observable slot count
   * through to ViewDataBinding.
   */
  public RowPdpOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivOfferIcon, TextViewOpenSansRegular tvOfferInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivOfferIcon = ivOfferIcon;
    this.tvOfferInfo = tvOfferInfo;
  }

  public abstract void setCallback(OfferClickCallback Callback);

  @Nullable
  public OfferClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setOffer(OffersData Offer);

  @Nullable
  public OffersData getOffer() {
    return mOffer;
  }

  public abstract void setPosition(Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
