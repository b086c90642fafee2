/*
 * Holds final references to the eight views of the bottom-bar layout: two image views, a
 * ConstraintLayout, three custom text views and two plain Views. Callers can reach these views
 * without looking them up. No bindable variables are declared. The subclass constructor supplies
 * each view together with the local field count.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutPdpBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final ConstraintLayout layoutBottomCta;

  @NonNull
  public final TextViewOpenSansRegular tvCartCount;

  @NonNull
  public final TextViewOpenSansBold tvPrice;

  @NonNull
  public final TextViewOpenSansSemiBold tvViewCart;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLine;

  public LayoutPdpBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCart, AppCompatImageView ivNext, ConstraintLayout layoutBottomCta,
      TextViewOpenSansRegular tvCartCount, TextViewOpenSansBold tvPrice,
      TextViewOpenSansSemiBold tvViewCart, View view2, View viewLine) {
    // The base class receives the binding component, the root and the number of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCart = ivCart;
    this.ivNext = ivNext;
    this.layoutBottomCta = layoutBottomCta;
    this.tvCartCount = tvCartCount;
    this.tvPrice = tvPrice;
    this.tvViewCart = tvViewCart;
    this.view2 = view2;
    this.viewLine = viewLine;
  }
}
