/*
 * Declares the abstract data-binding base for the step-count toolbar layout. It holds the toolbar
 * and title views handed in by the generated subclass, plus two bindable variables, a
 * diagnostic-cart flag and the cart, which the subclass's setters fill in.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.utils.SingleTonCart;

public abstract class LayoutToolbarStepCountBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewOpenSansBold txtStepupTitle;

  @Bindable
  public Boolean mForDiagnosticCart;

  @Bindable
  public SingleTonCart mCart;

  public LayoutToolbarStepCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolBar, TextViewOpenSansBold txtStepupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.txtStepupTitle = txtStepupTitle;
  }
}
