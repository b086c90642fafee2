/*
 * Abstract binding base for a layout exposing one semibold text view, tvPayNow, with no binding
 * variables; the implementation passes that view to this constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class RowOkayCtaBinding extends ViewDataBinding {
  @NonNull
  public final TextViewOpenSansSemiBold tvPayNow;

  public RowOkayCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansSemiBold tvPayNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayNow = tvPayNow;
  }
}
