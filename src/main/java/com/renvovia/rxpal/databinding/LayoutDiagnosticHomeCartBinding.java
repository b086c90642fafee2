/*
 * Exposes the cart button's container and its count text from an inflated cart layout as final
 * fields for screen code; a subclass finds the views and passes them in, and no bindable variables
 * are declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the cart button of the lab-tests home: its container and the count text.
 */
public abstract class LayoutDiagnosticHomeCartBinding extends ViewDataBinding {
  /**
   * The Impl passes the layout root (slot 0) here, so this field is the whole cart button.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView countText;

  public LayoutDiagnosticHomeCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.countText = countText;
  }
}
