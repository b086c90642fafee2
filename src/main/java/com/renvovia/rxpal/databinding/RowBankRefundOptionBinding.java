/*
 * Base binding for a bank-refund option row, holding its five views and the variables: payment
 * mode, refund option index, position and the payment-mode and bank-details click listeners. The
 * views arrive already resolved through the constructor and are final; the variable fields are
 * public and mutable, and nothing here assigns them.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quavinor.bankrefunds.adapter.RefundPaymentModeAdapter;
import com.quavinor.bankrefunds.model.PaymentMode;
import com.quavinor.customviews.RadioButtonOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class RowBankRefundOptionBinding extends ViewDataBinding {
  public final ImageView ivPaymentLogo;

  public final RadioButtonOpenSansRegular ivRadioButton;

  public final TextViewOpenSansSemiBold textViewHeader;

  public final TextViewOpenSansSemiBold tvAddBank;

  public final TextViewOpenSansSemiBold tvSubheader;

  public PaymentMode mPaymentMode;

  public Integer mRefundOptionIndex;

  public Integer mPosition;

  public RefundPaymentModeAdapter.PaymentModeClickListener mClick;

  public RefundPaymentModeAdapter.BankDetailsClickListener mBankDetailsClick;

  /**
   * Forwards the binding component, root and observation slot count to ViewDataBinding, then keeps
   * the resolved views as-is, so each may be whatever the caller found.
   */
  public RowBankRefundOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaymentLogo, RadioButtonOpenSansRegular ivRadioButton,
      TextViewOpenSansSemiBold textViewHeader, TextViewOpenSansSemiBold tvAddBank,
      TextViewOpenSansSemiBold tvSubheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentLogo = ivPaymentLogo;
    this.ivRadioButton = ivRadioButton;
    this.textViewHeader = textViewHeader;
    this.tvAddBank = tvAddBank;
    this.tvSubheader = tvSubheader;
  }
}
