/*
 * Holds the views of a toast layout (a cancel icon, a container, a message text and a know-more
 * text) along with a bindable PaymentMode. A subclass supplies the views through the constructor
 * and keeps mPaymentMode up to date.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.models.PaymentModeText;

public abstract class LayoutCustomJitToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout rlToast;

  @NonNull
  public final TextViewOpenSansBold toastMessage;

  @NonNull
  public final TextViewOpenSansBold tvKnowMore;

  /**
   * LayoutCustomJitToastBindingImpl assigns this field in setPaymentMode and reads its header in
   * executeBindings to fill toastMessage; it may be null.
   */
  @Bindable
  public PaymentModeText.PaymentMode mPaymentMode;

  public LayoutCustomJitToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, RelativeLayout rlToast, TextViewOpenSansBold toastMessage,
      TextViewOpenSansBold tvKnowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.rlToast = rlToast;
    this.toastMessage = toastMessage;
    this.tvKnowMore = tvKnowMore;
  }
}
