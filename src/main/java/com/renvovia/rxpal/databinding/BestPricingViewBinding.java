/*
 * Declares the views of a price block (MRP text, sale price, discount text and animation, coupon
 * container) and two bindable inputs, a product list item and a generic item model. The
 * implementation provides both setters and turns whichever input the product null check selects
 * into displayed prices, paint flags and visibility.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.OtcProductListModel;

public abstract class BestPricingViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout couponContainer;

  @NonNull
  public final LottieAnimationView ivDiscount;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView tvCouponDiscPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGetPrice;

  @NonNull
  public final TextView tvMrp;

  /**
   * The implementation reads this only while mProduct is null.
   */
  @Bindable
  public OtcProductListModel.Product mItem;

  /**
   * A non-null value decides every price field, and mItem is then ignored.
   */
  @Bindable
  public GenericItemModel mProduct;

  public BestPricingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout couponContainer, LottieAnimationView ivDiscount,
      ConstraintLayout priceContainer, TextView tvCouponDiscPrice, TextView tvDiscount,
      TextView tvGetPrice, TextView tvMrp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponContainer = couponContainer;
    this.ivDiscount = ivDiscount;
    this.priceContainer = priceContainer;
    this.tvCouponDiscPrice = tvCouponDiscPrice;
    this.tvDiscount = tvDiscount;
    this.tvGetPrice = tvGetPrice;
    this.tvMrp = tvMrp;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable OtcProductListModel.Product item);

  public abstract void setProduct(@Nullable GenericItemModel product);
}
