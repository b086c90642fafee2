/*
 * Holds direct references to a bottom bar's container, cart count text, view-cart text and a plain
 * view. It has no bound variables, so it provides view lookup only.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class LayoutDiagnosticBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBottomCta;

  @NonNull
  public final TextViewOpenSansBold tvCartCount;

  @NonNull
  public final TextViewOpenSansBold tvViewCart;

  @NonNull
  public final View view2;

  /**
   * Stores each view as given and passes the binding component, root and observed-field count to
   * the base class.
   */
  public LayoutDiagnosticBottomBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutBottomCta, TextViewOpenSansBold tvCartCount,
      TextViewOpenSansBold tvViewCart, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomCta = layoutBottomCta;
    this.tvCartCount = tvCartCount;
    this.tvViewCart = tvViewCart;
    this.view2 = view2;
  }
}
