/*
 * Declares the discovery widget screen's fields: a frame container and the binding of an included
 * medicine-info toolbar. Both are set once in the constructor after the base class receives the
 * component, root and local field count.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDiscoveryWidgetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDiscoveryWidget;

  @NonNull
  public final LayoutToolbarMedicineInfoBinding toolBar;

  public ActivityDiscoveryWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDiscoveryWidget, LayoutToolbarMedicineInfoBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDiscoveryWidget = flDiscoveryWidget;
    this.toolBar = toolBar;
  }
}
