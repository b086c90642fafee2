/*
 * Exposes the layout's FrameLayout reactContainer to callers. The subclass passes it in from its
 * mapped views, and it stays fixed after construction.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class FragmentReactBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout reactContainer;

  public FragmentReactBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout reactContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactContainer = reactContainer;
  }
}
