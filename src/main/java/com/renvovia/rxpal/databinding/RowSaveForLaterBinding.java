/*
 * Holds typed references to the views of one save-for-later row, plus the bindable values
 * (callback, display flags, position, product) that a concrete subclass pushes into those views.
 * The constructor passes the binding component, root view and local-field count to
 * ViewDataBinding, then stores each child view in a final field, so callers reach views without
 * looking them up by id. The four Boolean flags have abstract setters, so the subclass decides how
 * a change marks the row for rebinding. Their getters here only read the stored field, which stays
 * null until the matching setter runs.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.GenericItemModel;
import com.quavinor.saveforlater.AdapterSaveForLater;

public abstract class RowSaveForLaterBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BestPricingViewBinding bestPricingView;

  @NonNull
  public final LayoutDiscoveryGcdOffersBinding discoveryOfferStrip;

  @NonNull
  public final FrameLayout discoveryOfferStripLayout;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextViewOpenSansBold tvDiscountedPrice;

  @NonNull
  public final FrameLayout tvDiscountedPriceView;

  @NonNull
  public final TextViewOpenSansRegular tvMeasurement;

  @NonNull
  public final TextViewOpenSansBold tvName;

  @NonNull
  public final TextViewOpenSansRegular tvPrice;

  @NonNull
  public final TextViewOpenSansBold tvPriceComment;

  @NonNull
  public final FrameLayout tvPriceView;

  @NonNull
  public final TextViewOpenSansSemiBold tvWarning;

  @NonNull
  public final TextViewOpenSansSemiBold viewAtc;

  /**
   * These bindable fields are public and written by subclass setters; reading one directly returns
   * the last value set, or null if none was set yet.
   */
  @Bindable
  public AdapterSaveForLater mCallback;

  /**
   * The flags are boxed Booleans, so null is a third state distinct from false, and code that
   * unboxes them must handle null.
   */
  @Bindable
  public Boolean mHideMTC;

  @Bindable
  public Boolean mIsProductInCart;

  @Bindable
  public Boolean mIsWarningPresent;

  @Bindable
  public Integer mPosition;

  @Bindable
  public GenericItemModel mProduct;

  @Bindable
  public Boolean mShowSimilar;

  /**
   * Every view argument is annotated non-null, and the order here must match the order in which a
   * subclass pulls views out of its mapped bindings array.
   */
  public RowSaveForLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, BestPricingViewBinding bestPricingView,
      LayoutDiscoveryGcdOffersBinding discoveryOfferStrip,
      FrameLayout discoveryOfferStripLayout, ImageView ivProduct,
      TextViewOpenSansBold tvDiscountedPrice, FrameLayout tvDiscountedPriceView,
      TextViewOpenSansRegular tvMeasurement, TextViewOpenSansBold tvName,
      TextViewOpenSansRegular tvPrice, TextViewOpenSansBold tvPriceComment,
      FrameLayout tvPriceView, TextViewOpenSansSemiBold tvWarning,
      TextViewOpenSansSemiBold viewAtc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bestPricingView = bestPricingView;
    this.discoveryOfferStrip = discoveryOfferStrip;
    this.discoveryOfferStripLayout = discoveryOfferStripLayout;
    this.ivProduct = ivProduct;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvDiscountedPriceView = tvDiscountedPriceView;
    this.tvMeasurement = tvMeasurement;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceComment = tvPriceComment;
    this.tvPriceView = tvPriceView;
    this.tvWarning = tvWarning;
    this.viewAtc = viewAtc;
  }

  /**
   * The getter below returns the raw field and does no rebinding; only the subclass setter can
   * schedule a view update.
   */
  public abstract void setHideMTC(@Nullable Boolean hideMTC);

  @Nullable
  public Boolean getHideMTC() {
    return mHideMTC;
  }

  public abstract void setIsProductInCart(@Nullable Boolean isProductInCart);

  @Nullable
  public Boolean getIsProductInCart() {
    return mIsProductInCart;
  }

  public abstract void setIsWarningPresent(@Nullable Boolean isWarningPresent);

  @Nullable
  public Boolean getIsWarningPresent() {
    return mIsWarningPresent;
  }

  public abstract void setShowSimilar(@Nullable Boolean showSimilar);

  @Nullable
  public Boolean getShowSimilar() {
    return mShowSimilar;
  }
}
