/*
 * Holds the title view and two binding variables for an offer row, a position and a click
 * callback. Subclasses implement the setters and write mPosition and mCallback, which the getters
 * return unchanged.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.offers.view.callback.OfferClickCallback;

@SuppressWarnings("unused")
public abstract class RowSeeAllBinding extends ViewDataBinding {

  public Integer mPosition;
  public OfferClickCallback mCallback;
  /**
   * Takes the title view already found in the inflated layout; the count goes up as the number of
   * observed local fields.
   */
  public RowSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansBold tvOfferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOfferTitle = tvOfferTitle;
  }

  public final TextViewOpenSansBold tvOfferTitle;

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setCallback(@Nullable OfferClickCallback callback);

  @Nullable
  public OfferClickCallback getCallback() {
    return mCallback;
  }
}
