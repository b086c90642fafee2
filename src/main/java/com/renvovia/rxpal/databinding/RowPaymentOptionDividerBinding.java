/*
 * Base binding for a divider row; it declares no views or variables and only forwards construction
 * to ViewDataBinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RowPaymentOptionDividerBinding extends ViewDataBinding {
  public RowPaymentOptionDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
