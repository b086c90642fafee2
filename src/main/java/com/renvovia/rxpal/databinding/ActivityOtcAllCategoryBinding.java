/*
 * Declares the all-category screen's views that callers reach directly: a FrameLayout and the
 * included toolbar binding, both assigned once by the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOtcAllCategoryBinding extends ViewDataBinding {
  public final FrameLayout flReact;

  public final LayoutToolbarMedicineInfoBinding toolBar;

  public ActivityOtcAllCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flReact, LayoutToolbarMedicineInfoBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReact = flReact;
    this.toolBar = toolBar;
  }
}
