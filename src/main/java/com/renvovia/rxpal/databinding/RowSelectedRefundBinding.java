/*
 * Declares the views of a refund row and the refund breakup model that a subclass reads when it
 * binds them. The views are a status card with its status text, an amount, a header, an arn label
 * and its value text.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.returns.model.RefundInstrumentBreakup;

@SuppressWarnings("unused")
public abstract class RowSelectedRefundBinding extends ViewDataBinding {

  /**
   * Read on each model or full rebind; a null model hides the status card, the amount and both arn
   * views.
   */
  public RefundInstrumentBreakup mRefundInstrumentBreakup;
  public RowSelectedRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardStatus, TextViewOpenSansBold tvAmount, TextViewOpenSansSemiBold tvHeader,
      TextViewOpenSansRegular tvLblArn, TextViewOpenSansBold tvSubtext, TextViewOpenSansBold txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStatus = cardStatus;
    this.tvAmount = tvAmount;
    this.tvHeader = tvHeader;
    this.tvLblArn = tvLblArn;
    this.tvSubtext = tvSubtext;
    this.txtStatus = txtStatus;
  }

  public final CardView cardStatus;

  public final TextViewOpenSansBold tvAmount;

  public final TextViewOpenSansSemiBold tvHeader;

  public final TextViewOpenSansRegular tvLblArn;

  public final TextViewOpenSansBold tvSubtext;

  public final TextViewOpenSansBold txtStatus;
}
