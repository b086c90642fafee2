/*
 * Declares the fields for a screen with a frame container and an included diagnostics PDP toolbar,
 * plus the click listener variable mCallBack. The getter returns mCallBack as stored. setCallBack
 * is abstract; the subclass stores the value and flags it for rebinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.diagnostics.utils.PdpClickListener;

public abstract class ActivityDxCollectionReactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutToolbarDiagnosticsPdpBinding layoutToolBar;

  public PdpClickListener mCallBack;

  public ActivityDxCollectionReactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container,
      LayoutToolbarDiagnosticsPdpBinding layoutToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutToolBar = layoutToolBar;
  }

  public abstract void setCallBack(@Nullable PdpClickListener callBack);

  @Nullable
  public PdpClickListener getCallBack() {
    return mCallBack;
  }
}
