/*
 * Declares the diagnostics product-page toolbar's eight views and two bindable inputs: a
 * PdpClickListener that receives the icon clicks, and a nullable Boolean for the share icon's
 * visibility. The view fields are public and final. The subclass supplies both the view instances
 * and the setter bodies that mark state dirty and schedule a rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.utils.PdpClickListener;

public abstract class LayoutToolbarDiagnosticsPdpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCartIcon;

  @NonNull
  public final AppCompatImageView ivOfferIcon;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final AppCompatImageView ivShareIcon;

  @NonNull
  public final ConstraintLayout rlOffers;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewOpenSansSemiBold tvCartCount;

  @NonNull
  public final TextViewOpenSansBold tvTitleText;

  /**
   * Read at the moment an icon is clicked, so a null value makes clicks do nothing rather than
   * fail.
   */
  @Bindable
  public PdpClickListener mCallBack;

  /**
   * Null is treated as false, which hides the share icon with View.GONE.
   */
  @Bindable
  public Boolean mShowShareIcon;

  public LayoutToolbarDiagnosticsPdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCartIcon, AppCompatImageView ivOfferIcon,
      AppCompatImageView ivSearchIcon, AppCompatImageView ivShareIcon, ConstraintLayout rlOffers,
      Toolbar toolBar, TextViewOpenSansSemiBold tvCartCount, TextViewOpenSansBold tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCartIcon = ivCartIcon;
    this.ivOfferIcon = ivOfferIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.ivShareIcon = ivShareIcon;
    this.rlOffers = rlOffers;
    this.toolBar = toolBar;
    this.tvCartCount = tvCartCount;
    this.tvTitleText = tvTitleText;
  }

  /**
   * Implemented in the subclass to store the value, set a dirty bit and request a rebind.
   */
  public abstract void setCallBack(@Nullable PdpClickListener CallBack);

  public abstract void setShowShareIcon(@Nullable Boolean ShowShareIcon);
}
