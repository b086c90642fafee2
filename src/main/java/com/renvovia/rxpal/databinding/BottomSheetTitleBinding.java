/*
 * Base class that keeps the close ImageView passed in by its subclass and the current close
 * listener. The subclass implements setTitleListener to store the listener and schedule a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener;

/**
 * Holds a bottom sheet's title bar; its close icon reports to titleListener.
 */
public abstract class BottomSheetTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass reads this on each close click, so a listener replaced later takes effect without
   * rebinding the icon.
   */
  public BottomSheetTitleCloseListener mTitleListener;

  public BottomSheetTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  public abstract void setTitleListener(@Nullable BottomSheetTitleCloseListener titleListener);
}
