/*
 * Declares the view fields for the old-order diagnostics screen: a frame container and an included
 * toolbar binding, each assigned once by the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDiagnosticsOldOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout subContainer;

  @NonNull
  public final AppBarBinding toolBar;

  public ActivityDiagnosticsOldOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout subContainer, AppBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subContainer = subContainer;
    this.toolBar = toolBar;
  }
}
