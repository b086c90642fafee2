/*
 * Declares typed fields for a layout with two FrameLayout containers; a subclass maps the views
 * and passes them to the constructor, which keeps them in final fields next to the base binding
 * state.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiagnosticsPdpReactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dxPdpReactContainer;

  @NonNull
  public final FrameLayout flNativeDisplayHolder;

  public FragmentDiagnosticsPdpReactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dxPdpReactContainer, FrameLayout flNativeDisplayHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dxPdpReactContainer = dxPdpReactContainer;
    this.flNativeDisplayHolder = flNativeDisplayHolder;
  }
}
