/*
 * Declares a binding whose layout holds a single view, a DiscountStripView, kept in a final field.
 * It declares no data variables, so nothing in the binding feeds data to the strip.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.DiscountStripView;

public abstract class RowDiscountStripBinding extends ViewDataBinding {
  public RowDiscountStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscountStripView discountStripView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountStripView = discountStripView;
  }

  public final DiscountStripView discountStripView;
}
