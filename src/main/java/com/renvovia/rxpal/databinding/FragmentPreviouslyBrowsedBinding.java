/*
 * Holds the previously-browsed section's views: a divider, an optional shimmer placeholder binding
 * and the included list binding, all set once by the constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPreviouslyBrowsedBinding extends ViewDataBinding {
  @NonNull
  public final View dividerPrevBrowsed;

  /**
   * Null when the layout has no shimmer view, so callers must check it before use.
   */
  @Nullable
  public final LayoutShimmerHomeMerchandisingBinding layoutShimmerPreviouslyBrowsed;

  @NonNull
  public final LayoutPreviouslyBrowsedBinding medPreviouslyBrowsed;

  /**
   * The divider and list binding must be non-null.
   */
  public FragmentPreviouslyBrowsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerPrevBrowsed,
      LayoutShimmerHomeMerchandisingBinding layoutShimmerPreviouslyBrowsed,
      LayoutPreviouslyBrowsedBinding medPreviouslyBrowsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPrevBrowsed = dividerPrevBrowsed;
    this.layoutShimmerPreviouslyBrowsed = layoutShimmerPreviouslyBrowsed;
    this.medPreviouslyBrowsed = medPreviouslyBrowsed;
  }
}
