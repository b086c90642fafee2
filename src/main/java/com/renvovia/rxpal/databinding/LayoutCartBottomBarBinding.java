/*
 * Declares the view references of a cart bottom bar (container, price row, progress bar, amount
 * texts and a view-cart label) plus one Boolean variable, which a subclass applies through
 * setHideProgressBar.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutCartBottomBarBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Only field written through the setter; it starts null.
   */
  public Boolean mHideProgressBar;
  public final ConstraintLayout layoutBottomCta;

  public final LinearLayout layoutPrice;

  public final ProgressBar pbViewCart;

  public final TextViewOpenSansBold tvAmount;

  public final TextViewOpenSansSemiBold tvAmountStrikeOff;

  public final TextViewOpenSansBold tvPrice;

  public final TextViewOpenSansBold tvViewCart;

  public final View view2;

  /**
   * Each view reference is final and assigned once here, and _localFieldCount is passed to the
   * base class for its observable slots.
   */
  public LayoutCartBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBottomCta, LinearLayout layoutPrice, ProgressBar pbViewCart,
      TextViewOpenSansBold tvAmount, TextViewOpenSansSemiBold tvAmountStrikeOff,
      TextViewOpenSansBold tvPrice, TextViewOpenSansBold tvViewCart, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomCta = layoutBottomCta;
    this.layoutPrice = layoutPrice;
    this.pbViewCart = pbViewCart;
    this.tvAmount = tvAmount;
    this.tvAmountStrikeOff = tvAmountStrikeOff;
    this.tvPrice = tvPrice;
    this.tvViewCart = tvViewCart;
    this.view2 = view2;
  }

  /**
   * Abstract, so the concrete binding decides how the flag reaches the views; the Boolean
   * parameter type admits null.
   */
  public abstract void setHideProgressBar(Boolean hideProgressBar);
}
