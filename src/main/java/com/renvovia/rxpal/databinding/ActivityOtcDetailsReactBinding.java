/*
 * Declares the detail screen's views that callers reach directly: a FrameLayout container and an
 * overlay view, both assigned once by the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOtcDetailsReactBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final View viewBlackOverlay;

  public ActivityOtcDetailsReactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, View viewBlackOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.viewBlackOverlay = viewBlackOverlay;
  }
}
