/*
 * Declares the binding for the empty-cart screen. It holds the root scroll view, the plain views
 * reached by id and three child bindings for included layouts, and leaves setIconTypeColor and the
 * binding logic to a subclass. The subclass builds every reference from a single bindings array in
 * its constructor and passes them here. The final fields never change afterwards.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class LayoutMedicineEmptyCartBinding extends ViewDataBinding {

/**
 * Last value given to setIconTypeColor; null until it is set.
 */
@Bindable public Integer mIconTypeColor;
  @NonNull public final androidx.core.widget.NestedScrollView clEmptyCartView;
  /**
   * The three fields typed as bindings (customMedicineView, layoutSearchMedicine, quickCheckout)
   * are child bindings of included layouts, not views. The subclass forwards invalidation, pending
   * checks, the lifecycle owner and execution to them.
   */
  @NonNull public final LayoutCustomMedicineCartBinding customMedicineView;
  @NonNull public final FrameLayout flPreviouslyBrowsedViewEmptyCart;
  @NonNull public final FrameLayout flSaveForLaterEmptyCart;
  @NonNull public final ImageView ivEmptyCart;
  @NonNull public final CardSearchMedicineBinding layoutSearchMedicine;
  @NonNull public final LinearLayout llPreviouslyBrowsedWidget;
  @NonNull public final LinearLayout llSaveForLaterWidget;
  @NonNull public final LayoutQuickCheckoutBinding quickCheckout;
  @NonNull public final RelativeLayout rlEmptySearchView;
  @NonNull public final TextViewOpenSansBold tvEmptyCart;
  @NonNull public final TextViewOpenSansBold tvReorderFrom;
  @NonNull public final View vCustomMedDivider;
  @NonNull public final View vDivider;
  public LayoutMedicineEmptyCartBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.core.widget.NestedScrollView clEmptyCartView
    , LayoutCustomMedicineCartBinding customMedicineView
    , FrameLayout flPreviouslyBrowsedViewEmptyCart
    , FrameLayout flSaveForLaterEmptyCart
    , ImageView ivEmptyCart
    , CardSearchMedicineBinding layoutSearchMedicine
    , LinearLayout llPreviouslyBrowsedWidget
    , LinearLayout llSaveForLaterWidget
    , LayoutQuickCheckoutBinding quickCheckout
    , RelativeLayout rlEmptySearchView
    , TextViewOpenSansBold tvEmptyCart
    , TextViewOpenSansBold tvReorderFrom
    , View vCustomMedDivider
    , View vDivider
  ) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 3, one
    // for each child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyCartView = clEmptyCartView;
    this.customMedicineView = customMedicineView;
    this.flPreviouslyBrowsedViewEmptyCart = flPreviouslyBrowsedViewEmptyCart;
    this.flSaveForLaterEmptyCart = flSaveForLaterEmptyCart;
    this.ivEmptyCart = ivEmptyCart;
    this.layoutSearchMedicine = layoutSearchMedicine;
    this.llPreviouslyBrowsedWidget = llPreviouslyBrowsedWidget;
    this.llSaveForLaterWidget = llSaveForLaterWidget;
    this.quickCheckout = quickCheckout;
    this.rlEmptySearchView = rlEmptySearchView;
    this.tvEmptyCart = tvEmptyCart;
    this.tvReorderFrom = tvReorderFrom;
    this.vCustomMedDivider = vCustomMedDivider;
    this.vDivider = vDivider;
  }
  /**
   * The subclass's implementation only stores the value.
   */
  public abstract void setIconTypeColor(@Nullable Integer iconTypeColor);
}
