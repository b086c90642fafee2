/*
 * View binding for a layout whose root is itself the Toolbar, so bind casts the given view and
 * uses it for both rootView and appbar.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class AppBarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar appbar;

  public AppBarBinding(@NonNull Toolbar rootView, @NonNull Toolbar appbar) {
    this.rootView = rootView;
    this.appbar = appbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException; a view that is not a Toolbar fails
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbar = (Toolbar) rootView;
    Toolbar appbar = toolbar;

    return new AppBarBinding(toolbar, appbar);
  }
}
