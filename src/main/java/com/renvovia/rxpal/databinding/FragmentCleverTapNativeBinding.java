/*
 * Declares the typed fields for the CleverTap native fragment layout: its root ConstraintLayout,
 * an included banner binding, and the dimensionRatio variable, which a subclass binds.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FragmentCleverTapNativeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LayoutBannerBinding layoutBanners;

  /**
   * Holds the last ratio string given to the setter; executeBindings passes it on to the included
   * banner binding.
   */
  public String mDimensionRatio;

  public FragmentCleverTapNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, LayoutBannerBinding layoutBanners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.layoutBanners = layoutBanners;
  }
}
