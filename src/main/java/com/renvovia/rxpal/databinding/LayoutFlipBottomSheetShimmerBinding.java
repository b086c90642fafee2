/*
 * Holds references to the four placeholder views of a bottom-sheet shimmer layout. Each reference
 * is passed in once by the subclass constructor and never reassigned. The class declares no
 * bindable variables, so a binding pass has no data to push into these views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFlipBottomSheetShimmerBinding extends ViewDataBinding {
  @NonNull
  public final View vHeaderSubtitle;

  @NonNull
  public final View vHeaderTitle;

  @NonNull
  public final View vHorizontalCard;

  @NonNull
  public final View vHorizontalCard2;

  public LayoutFlipBottomSheetShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vHeaderSubtitle, View vHeaderTitle, View vHorizontalCard,
      View vHorizontalCard2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vHeaderSubtitle = vHeaderSubtitle;
    this.vHeaderTitle = vHeaderTitle;
    this.vHorizontalCard = vHorizontalCard;
    this.vHorizontalCard2 = vHorizontalCard2;
  }
}
