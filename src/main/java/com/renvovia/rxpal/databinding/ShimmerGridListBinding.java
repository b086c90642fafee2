/*
 * View binding for a layout with no child views looked up by id; bind only rejects a null root and
 * casts it to LinearLayout, which throws ClassCastException for any other view type.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerGridListBinding implements ViewBinding {

  public final LinearLayout rootView;

  public ShimmerGridListBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShimmerGridListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerGridListBinding((LinearLayout) rootView);
  }
}
