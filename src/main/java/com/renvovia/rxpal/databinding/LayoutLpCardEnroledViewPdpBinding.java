/*
 * Declares the views and variables of the enrolled loyalty cashback card: an icon, the cashback
 * text, a plain View, and an included shimmer binding. It also holds the savings model and click
 * callback. The constructor only stores the views. Subclasses must implement setCallback, while
 * the model field has no abstract setter here.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.LPSavingsView;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.PDPLPSavingsDataModel;

public abstract class LayoutLpCardEnroledViewPdpBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final LayoutLoyaltyProgramShimmerBinding layoutLoyaltyProgramShimmer;

  public final TextViewOpenSansSemiBold txtLpCashback;

  public final View viewBreaker;

  public PDPLPSavingsDataModel mLpSavingsData;

  /**
   * Kept as a field so that clicks can reach whichever callback is current.
   */
  public LPSavingsView mCallback;

  public LayoutLpCardEnroledViewPdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon,
      LayoutLoyaltyProgramShimmerBinding layoutLoyaltyProgramShimmer,
      TextViewOpenSansSemiBold txtLpCashback, View viewBreaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutLoyaltyProgramShimmer = layoutLoyaltyProgramShimmer;
    this.txtLpCashback = txtLpCashback;
    this.viewBreaker = viewBreaker;
  }

  public abstract void setCallback(LPSavingsView Callback);
}
