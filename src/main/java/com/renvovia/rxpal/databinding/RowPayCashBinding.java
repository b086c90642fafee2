/*
 * Holds the single pay-now text view of a pay-cash row, assigned once in the constructor; the row
 * has no bindable variables and so no setters.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class RowPayCashBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansBold tvPayNow;

  public RowPayCashBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextViewOpenSansBold tvPayNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayNow = tvPayNow;
  }
}
