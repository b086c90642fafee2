/*
 * Exposes the search bar's text view from an inflated layout as a final field; a subclass locates
 * it and passes it in, and there are no bindable variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the search bar of the lab-tests home: its hint text.
 */
public abstract class LayoutDiagnosticHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView searchText;

  /**
   * _localFieldCount sizes the observer slots for observable fields; the Impl passes 0.
   */
  public LayoutDiagnosticHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
  }
}
