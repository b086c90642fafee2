/*
 * Holds the single frame container of the diagnostics test package listing screen, assigned once
 * in the constructor after the base class gets the component, root and field count.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDiagnosticsTestPackageListingReactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityDiagnosticsTestPackageListingReactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
