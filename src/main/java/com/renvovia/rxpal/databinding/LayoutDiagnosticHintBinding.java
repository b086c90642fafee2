package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the hint shown above the diagnostic bottom bar. It has no variables.
 */
public abstract class LayoutDiagnosticHintBinding extends ViewDataBinding {
  @NonNull
  public final com.quavinor.customviews.TextViewOpenSansSemiBold tvHint;

  public LayoutDiagnosticHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quavinor.customviews.TextViewOpenSansSemiBold tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
  }
}
