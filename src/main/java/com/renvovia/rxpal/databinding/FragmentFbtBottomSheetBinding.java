/*
 * Exposes the typed views of a bottom sheet layout, including a nested binding for an included
 * layout and a custom cart bar view; a subclass maps them, and the constructor keeps each one in a
 * final field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.ViewCartBottomBar;

public abstract class FragmentFbtBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottomBar;

  /**
   * A nested binding, not a view: its own variables are set through it, and its pending work runs
   * separately.
   */
  @NonNull
  public final LayoutRecommendedOtcBinding llRecommendationFbt;

  @NonNull
  public final ViewCartBottomBar rlBottomBar;

  @NonNull
  public final RelativeLayout rlFbtProducts;

  @NonNull
  public final View viewDividerCtaBottom;

  public FragmentFbtBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottomBar,
      LayoutRecommendedOtcBinding llRecommendationFbt, ViewCartBottomBar rlBottomBar,
      RelativeLayout rlFbtProducts, View viewDividerCtaBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomBar = llBottomBar;
    this.llRecommendationFbt = llRecommendationFbt;
    this.rlBottomBar = rlBottomBar;
    this.rlFbtProducts = rlFbtProducts;
    this.viewDividerCtaBottom = viewDividerCtaBottom;
  }
}
