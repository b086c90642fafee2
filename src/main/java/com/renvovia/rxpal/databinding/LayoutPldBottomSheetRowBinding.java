/*
 * Base binding for a discount-bucket row. It keeps final references to an AppCompatImageView, a
 * LinearProgressIndicator and three custom text views, and exposes four bindable inputs: a
 * PldDiscountBucket, an IDiscountBucketCollapsed callback, a Boolean and an int position. Only
 * setData and setPosition are declared abstract here, so subclasses decide how those two values
 * mark bindings dirty. The callback and fromCart fields have no setter in this class.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.gcd.model.PldDiscountBucket;
import com.quavinor.gcd.view.IDiscountBucketCollapsed;

public abstract class LayoutPldBottomSheetRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextViewOpenSansSemiBold tvDiscountPercent;

  @NonNull
  public final TextViewOpenSansRegular tvMarker;

  @NonNull
  public final TextViewOpenSansBold tvTotalMrp;

  @Bindable
  public PldDiscountBucket mData;

  @Bindable
  public IDiscountBucketCollapsed mCallback;

  /**
   * A boxed Boolean, so it may be null as well as true or false.
   */
  @Bindable
  public Boolean mFromCart;

  /**
   * A primitive int, so it holds 0 until setPosition assigns it.
   */
  @Bindable
  public int mPosition;

  public LayoutPldBottomSheetRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLock,
      LinearProgressIndicator progressIndicator, TextViewOpenSansSemiBold tvDiscountPercent,
      TextViewOpenSansRegular tvMarker, TextViewOpenSansBold tvTotalMrp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.progressIndicator = progressIndicator;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvMarker = tvMarker;
    this.tvTotalMrp = tvTotalMrp;
  }

  public abstract void setData(@Nullable PldDiscountBucket Data);

  public abstract void setPosition(int Position);
}
