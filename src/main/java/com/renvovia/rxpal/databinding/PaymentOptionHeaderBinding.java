/*
 * Declares the typed handle for a payment-option header layout. It holds three view references
 * that are fixed at construction, plus two bindable variables, a position and a payment detail,
 * that a subclass reads when it writes into those views. The constructor hands setup to
 * ViewDataBinding before it stores the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.models.PaymentOptionDetail;

abstract public class PaymentOptionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLineTop;

  @NonNull
  public final TextViewOpenSansBold tvRecommendedOptionsLbl;

  @Bindable
  public Integer mPosition;

  @Bindable
  public PaymentOptionDetail mPayment;

  public PaymentOptionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, View dividerLineTop, TextViewOpenSansBold tvRecommendedOptionsLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.dividerLineTop = dividerLineTop;
    this.tvRecommendedOptionsLbl = tvRecommendedOptionsLbl;
  }
}
