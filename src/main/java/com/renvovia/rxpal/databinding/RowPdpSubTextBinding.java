/*
 * Abstract binding for a single text row. It holds one bindable string, mContentText; subclasses
 * implement its setter, and its getter returns the last stored value, which is null until set.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RowPdpSubTextBinding extends ViewDataBinding {
  @Bindable
  public String mContentText;

  public RowPdpSubTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContentText(@Nullable String ContentText);

  @Nullable
  public String getContentText() {
    return mContentText;
  }
}
