/*
 * Declares the views and bindable inputs of the cart error bottom sheet. The views are a submit
 * button, a progress indicator and two text lines. The inputs are the blocking reasons, a click
 * callback and a count. A subclass resolves the views and implements the two abstract setters,
 * which mark bindings dirty and schedule a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.neworderflow.deliverypref.view.CartErrorBottomSheet;
import com.quavinor.otc.model.CartModel;

public abstract class CartErrorBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansBold btnSubmit;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextViewOpenSansRegular tvErrorSubtext;

  @NonNull
  public final TextViewOpenSansBold tvErrorText;

  /**
   * Unlike the other two variables, mCount has no abstract setter declared here.
   */
  @Bindable
  public Integer mCount;

  @Bindable
  public CartModel.BlockingReasons mBlockingReasons;

  @Bindable
  public CartErrorBottomSheet mCallback;

  public CartErrorBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewOpenSansBold btnSubmit,
      LinearProgressIndicator progressIndicator, TextViewOpenSansRegular tvErrorSubtext,
      TextViewOpenSansBold tvErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.progressIndicator = progressIndicator;
    this.tvErrorSubtext = tvErrorSubtext;
    this.tvErrorText = tvErrorText;
  }

  /**
   * Null is accepted, and the implementation then binds null text to all three text views.
   */
  public abstract void setBlockingReasons(@Nullable CartModel.BlockingReasons blockingReasons);

  public abstract void setCallback(@Nullable CartErrorBottomSheet callback);
}
