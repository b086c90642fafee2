/*
 * Holds references to the seven views of a failed-payment panel: a failure icon, heading, failed
 * amount, refund status, divider, close icon and retry button. It also holds two bound values, an
 * amount string and a BottomSheetFailedPayment callback. The constructor passes the binding
 * component, root and field count to ViewDataBinding, then stores the views. setAmount and
 * setCallback are abstract, so storing and applying each value is up to whichever class extends
 * this one.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.ui.BottomSheetFailedPayment;

public abstract class LayoutPaymentFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansSemiBold btRetryPayment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFailure;

  @NonNull
  public final TextViewOpenSansRegular tvFailedAmount;

  @NonNull
  public final TextViewOpenSansBold tvPaymentFailed;

  @NonNull
  public final TextViewOpenSansRegular tvPaymentRefundedStatus;

  @NonNull
  public final View viewDivider;

  /**
   * Public and non-final, so it is null until something assigns it.
   */
  public String mAmount;

  /**
   * Also public and non-final, and null until assigned.
   */
  public BottomSheetFailedPayment mCallback;

  public LayoutPaymentFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansSemiBold btRetryPayment, ImageView ivClose, ImageView ivFailure,
      TextViewOpenSansRegular tvFailedAmount, TextViewOpenSansBold tvPaymentFailed,
      TextViewOpenSansRegular tvPaymentRefundedStatus, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetryPayment = btRetryPayment;
    this.ivClose = ivClose;
    this.ivFailure = ivFailure;
    this.tvFailedAmount = tvFailedAmount;
    this.tvPaymentFailed = tvPaymentFailed;
    this.tvPaymentRefundedStatus = tvPaymentRefundedStatus;
    this.viewDivider = viewDivider;
  }

  public abstract void setAmount(@Nullable String amount);

  public abstract void setCallback(@Nullable BottomSheetFailedPayment callback);
}
