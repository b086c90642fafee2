/*
 * Holds the call-to-order row's LinearLayout and bold text view; it declares no bindable inputs,
 * so the implementation only maps these two views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class RowCallToOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowCallToOrder;

  @NonNull
  public final TextViewOpenSansBold tvCallToOrder;

  public RowCallToOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowCallToOrder, TextViewOpenSansBold tvCallToOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowCallToOrder = rowCallToOrder;
    this.tvCallToOrder = tvCallToOrder;
  }
}
