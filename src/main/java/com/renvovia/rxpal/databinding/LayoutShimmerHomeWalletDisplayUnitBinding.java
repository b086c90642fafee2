/*
 * Declares the bindable base for a wallet display shimmer, holding an arrow, a barrier, a shimmer
 * frame, a wallet icon and a title text view; it declares no variables, so a subclass only
 * supplies the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutShimmerHomeWalletDisplayUnitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final ImageView ivWalletIcon;

  @NonNull
  public final TextViewOpenSansSemiBold tvTitle;

  /**
   * Stores the five views passed in by the subclass after it has mapped them and passes
   * _localFieldCount to ViewDataBinding unchanged.
   */
  public LayoutShimmerHomeWalletDisplayUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, Barrier barrier, ShimmerFrameLayout flShimmer,
      ImageView ivWalletIcon, TextViewOpenSansSemiBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.barrier = barrier;
    this.flShimmer = flShimmer;
    this.ivWalletIcon = ivWalletIcon;
    this.tvTitle = tvTitle;
  }
}
