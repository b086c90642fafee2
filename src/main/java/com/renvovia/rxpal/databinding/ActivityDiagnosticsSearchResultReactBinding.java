/*
 * Holds the single frame container of the diagnostics search result screen, passed in by the
 * subclass constructor and kept as a final field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDiagnosticsSearchResultReactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityDiagnosticsSearchResultReactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
