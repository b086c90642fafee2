package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.models.PaymentModeText;

/**
 * Holds the payment-mode popup: its header and text are bound from paymentMode; the included pay
 * button is tvOkGotIt.
 */
public abstract class LayoutJitPopupBinding extends ViewDataBinding {
  @NonNull
  public final RowCtaPayButtonBinding tvOkGotIt;

  public PaymentModeText.PaymentMode mPaymentMode;

  public LayoutJitPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowCtaPayButtonBinding tvOkGotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOkGotIt = tvOkGotIt;
  }

  public abstract void setPaymentMode(@Nullable PaymentModeText.PaymentMode paymentMode);
}
