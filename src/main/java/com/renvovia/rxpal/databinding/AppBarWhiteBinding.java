/*
 * Gives typed access to a layout whose root is itself a Toolbar, so rootView and appbar both refer
 * to that one view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class AppBarWhiteBinding implements ViewBinding {
  public final Toolbar rootView;

  public final Toolbar appbar;

  public AppBarWhiteBinding(Toolbar rootView, Toolbar appbar) {
    this.rootView = rootView;
    this.appbar = appbar;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException for a null view and ClassCastException if the view is not a
   * Toolbar.
   */
  public static AppBarWhiteBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar appbar = (Toolbar) rootView;

    return new AppBarWhiteBinding((Toolbar) rootView, appbar);
  }
}
