/*
 * Declares the public surface of the discount-row binding: five view fields fixed in the
 * constructor and three bound variables (data, fromCart, callback) held in public fields. The
 * getters return those fields directly. The setters are abstract, so the implementing class
 * decides how each change marks views for rebinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.gcd.view.IDiscountBucketCollapsed;

public abstract class LayoutPldDiscountRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUpArrow;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextViewOpenSansRegular tvDiscountText;

  @NonNull
  public final View vDiscountLine;

  @NonNull
  public final View vDiscountState;

  /**
   * Read by getData and by the implementing class's binding pass, and null is allowed.
   */
  public PldDiscountBucket mData;

  public Boolean mFromCart;

  public IDiscountBucketCollapsed mCallback;

  /**
   * Each view is stored in a final field, so the references cannot change after construction, and
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public LayoutPldDiscountRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUpArrow, LinearProgressIndicator progressIndicator,
      TextViewOpenSansRegular tvDiscountText, View vDiscountLine, View vDiscountState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpArrow = ivUpArrow;
    this.progressIndicator = progressIndicator;
    this.tvDiscountText = tvDiscountText;
    this.vDiscountLine = vDiscountLine;
    this.vDiscountState = vDiscountState;
  }

  public abstract void setData(@Nullable PldDiscountBucket data);

  @Nullable
  public PldDiscountBucket getData() {
    return mData;
  }

  public abstract void setFromCart(@Nullable Boolean fromCart);

  @Nullable
  public Boolean getFromCart() {
    return mFromCart;
  }

  public abstract void setCallback(@Nullable IDiscountBucketCollapsed callback);

  @Nullable
  public IDiscountBucketCollapsed getCallback() {
    return mCallback;
  }
}
