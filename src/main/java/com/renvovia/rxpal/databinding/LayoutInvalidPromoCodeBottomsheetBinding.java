/*
 * Abstract base of an invalid promo code sheet: it exposes the two action text views as non-null
 * fields. It keeps a nullable listener that subclasses assign through the abstract setter and that
 * callers can read back through the getter.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the two actions of the invalid promo code sheet; both go to the listener.
 */
public abstract class LayoutInvalidPromoCodeBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEnterAnotherCoupon;

  @NonNull
  public final android.widget.TextView tvPlaceWithoutCoupon;

  /**
   * Protected and nullable, so getListener returns null until a setListener implementation has
   * stored a listener.
   */
  @Nullable
  protected com.quavinor.interfaces.InvalidPromoBottomSheetListener mListener;

  public LayoutInvalidPromoCodeBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvEnterAnotherCoupon,
      android.widget.TextView tvPlaceWithoutCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnterAnotherCoupon = tvEnterAnotherCoupon;
    this.tvPlaceWithoutCoupon = tvPlaceWithoutCoupon;
  }

  public abstract void setListener(@Nullable com.quavinor.interfaces.InvalidPromoBottomSheetListener listener);

  @Nullable
  public com.quavinor.interfaces.InvalidPromoBottomSheetListener getListener() {
    return mListener;
  }
}
