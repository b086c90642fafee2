/*
 * Declares the four views of a bottom cart bar: a cart icon, a count text, a "view cart" button
 * text and the ConstraintLayout that holds them. It has no data variables, so callers set text and
 * handle clicks on these fields directly.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutDiagnosticItemsInCartBinding extends ViewDataBinding {
  public final TextViewOpenSansSemiBold btViewCart;

  public final ImageView ivCartIcon;

  /**
   * This field holds the layout's root view, taken from slot 0 in the concrete binding.
   */
  public final ConstraintLayout layoutBottomCta;

  public final TextViewOpenSansSemiBold tvCartCount;

  public LayoutDiagnosticItemsInCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewOpenSansSemiBold btViewCart, ImageView ivCartIcon,
      ConstraintLayout layoutBottomCta, TextViewOpenSansSemiBold tvCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btViewCart = btViewCart;
    this.ivCartIcon = ivCartIcon;
    this.layoutBottomCta = layoutBottomCta;
    this.tvCartCount = tvCartCount;
  }
}
