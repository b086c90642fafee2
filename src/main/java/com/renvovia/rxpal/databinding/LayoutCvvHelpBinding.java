/*
 * Holds a typed reference to the close icon of a CVV help layout, which declares no binding
 * variables.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCvvHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleClose;

  public LayoutCvvHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleClose = ivTitleClose;
  }
}
