/*
 * Declares the typed view handles and bindable variables for the diagnostics price breakup layout,
 * while a subclass supplies the setters and the binding logic. The constructor receives views that
 * have already been located and stores them in final fields, so callers reach each view without a
 * lookup. The three bindable fields hold the lab model, the list adapter and the list orientation,
 * and the setters update them before a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.LinearListView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.diagnostics.adapters.PriceBreakUpAdapter;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;

public abstract class DiagnosticsPriceBreakupBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose ;

  @NonNull
  public final ImageView ivLogo ;

  @NonNull
  public final LinearListView rvPricingBreakup ;

  @NonNull
  public final TextViewOpenSansBold tvHeader ;

  @NonNull
  public final TextViewOpenSansBold tvName ;

  @NonNull
  public final TextViewOpenSansBold tvTotalAmount ;

  @NonNull
  public final TextViewOpenSansBold tvTotalAmountValue ;

  @NonNull
  public final View viewDivider ;

  /**
   * Source of the logo, name and price breakup rows that the layout displays.
   */
  @Bindable
  public DiagnosticsLabsModel mLabItem;
  @Bindable
  public PriceBreakUpAdapter mAdapter;
  /**
   * Boxed so it can be null; the subclass unboxes it and treats null as 0.
   */
  @Bindable
  public Integer mOrientation;

  public DiagnosticsPriceBreakupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivLogo, LinearListView rvPricingBreakup,
      TextViewOpenSansBold tvHeader, TextViewOpenSansBold tvName, TextViewOpenSansBold tvTotalAmount,
      TextViewOpenSansBold tvTotalAmountValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.rvPricingBreakup = rvPricingBreakup;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.viewDivider = viewDivider;
  }

  public abstract void setLabItem(@Nullable DiagnosticsLabsModel labItem);

  public abstract void setAdapter(@Nullable PriceBreakUpAdapter adapter);

  public abstract void setOrientation(@Nullable Integer orientation);
}
