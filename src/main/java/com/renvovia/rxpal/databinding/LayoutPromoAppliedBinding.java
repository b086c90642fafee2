/*
 * Declares the six views and two string variables of the promo-applied layout.
 * LayoutPromoAppliedBindingImpl maps the views, hands them to this constructor and reads both
 * strings in its executeBindings.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class LayoutPromoAppliedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPromocodeLogo;

  @NonNull
  public final ConstraintLayout llPromoApplied;

  @NonNull
  public final TextViewOpenSansRegular tvCouponDesc;

  @NonNull
  public final TextViewOpenSansRegular tvCouponDiscount;

  @NonNull
  public final TextViewOpenSansRegular tvQuavinorDiscount;

  @NonNull
  public final TextViewOpenSansBold tvPromoApplied;

  /**
   * When this is null or empty, LayoutPromoAppliedBindingImpl hides the whole llPromoApplied
   * container.
   */
  public String mAppliedPromoCode;

  /**
   * When this is null or empty, only tvCouponDesc is hidden.
   */
  public String mAppliedPromoCodeMessage;

  /**
   * Only stores the views. _localFieldCount goes to ViewDataBinding, and
   * LayoutPromoAppliedBindingImpl passes 0.
   */
  public LayoutPromoAppliedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPromocodeLogo, ConstraintLayout llPromoApplied,
      TextViewOpenSansRegular tvCouponDesc, TextViewOpenSansRegular tvCouponDiscount,
      TextViewOpenSansRegular tvQuavinorDiscount, TextViewOpenSansBold tvPromoApplied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromocodeLogo = ivPromocodeLogo;
    this.llPromoApplied = llPromoApplied;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvQuavinorDiscount = tvQuavinorDiscount;
    this.tvPromoApplied = tvPromoApplied;
  }
}
