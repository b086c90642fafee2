/*
 * Declares the view and variable fields for the not-enrolled loyalty savings card: a card
 * container, an arrow image, title and benefit text views, and an included shimmer binding. It
 * also holds the savings model and click callback that the binding subclass reads when it binds.
 * The constructor only stores the views it is handed.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

public abstract class LayoutLoyaltyProgramSavingsNotEnrolledUserBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout clLpPdpSaving;

  public final android.widget.ImageView ivArrow;

  public final com.renvovia.rxpal.databinding.LayoutLoyaltyProgramShimmerBinding layoutLoyaltyProgramShimmer;

  public final com.quavinor.customviews.TextViewOpenSansSemiBold tvLpBenefit;

  public final com.quavinor.customviews.TextViewOpenSansSemiBold tvSavingsText;

  /**
   * Set through the subclass's setLpSavingsData; a null model hides the whole card there.
   */
  public com.quavinor.models.PDPLPSavingsDataModel mLpSavingsData;

  /**
   * Read at click time, so replacing it needs no rebind of views.
   */
  public com.quavinor.customviews.LPSavingsView mCallback;

  public LayoutLoyaltyProgramSavingsNotEnrolledUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clLpPdpSaving,
      android.widget.ImageView ivArrow,
      com.renvovia.rxpal.databinding.LayoutLoyaltyProgramShimmerBinding layoutLoyaltyProgramShimmer,
      com.quavinor.customviews.TextViewOpenSansSemiBold tvLpBenefit,
      com.quavinor.customviews.TextViewOpenSansSemiBold tvSavingsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLpPdpSaving = clLpPdpSaving;
    this.ivArrow = ivArrow;
    this.layoutLoyaltyProgramShimmer = layoutLoyaltyProgramShimmer;
    this.tvLpBenefit = tvLpBenefit;
    this.tvSavingsText = tvSavingsText;
  }
}
