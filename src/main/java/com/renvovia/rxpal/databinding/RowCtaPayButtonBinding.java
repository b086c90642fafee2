/*
 * Base type for a row layout that holds a single pay-now text view, exposed as the final field
 * tvPayNow; it declares no bindable variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class RowCtaPayButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansSemiBold tvPayNow;

  public RowCtaPayButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansSemiBold tvPayNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayNow = tvPayNow;
  }
}
