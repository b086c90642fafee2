/*
 * Holds references to a payment-option row: a logo image, the option's name and its amount. The
 * constructor passes the binding component, root and field count to ViewDataBinding, then stores
 * the three views; no bound variable is declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutPaymentChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextViewOpenSansSemiBold tvPaymentAmount;

  @NonNull
  public final TextViewOpenSansSemiBold tvPaymentChoice;

  public LayoutPaymentChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextViewOpenSansSemiBold tvPaymentAmount,
      TextViewOpenSansSemiBold tvPaymentChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentChoice = tvPaymentChoice;
  }
}
