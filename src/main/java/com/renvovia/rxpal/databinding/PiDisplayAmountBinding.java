/*
 * Abstract holder for a payable-amount row: eight views, among them a shimmer placeholder, labels,
 * the total and a price-breakdown icon and text, plus four variable fields that the bind pass
 * reads. Only PiDisplayAmountBindingImpl's setters write these fields, so they start as null, 0 or
 * 0f.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class PiDisplayAmountBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clDisplayAmount;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final ImageView ivPriceBreakdown;

  @NonNull
  public final LinearLayout llDisplayAmount;

  @NonNull
  public final View shimmerAmountToBePaid;

  @NonNull
  public final TextViewOpenSansBold tvAmountToBePaidLbl;

  @NonNull
  public final TextViewOpenSansBold tvPriceBreakdown;

  @NonNull
  public final TextViewOpenSansBold tvTotalAmount;

  /**
   * Null or empty hides the price-breakdown views in PiDisplayAmountBindingImpl.
   */
  public String mAmountToBePaid;

  /**
   * Colour int for the background; 0 selects white instead.
   */
  public int mBg;

  /**
   * Boxed so it may be null, which the bind pass treats as false.
   */
  public Boolean mIsFromOrderDetails;

  public float mMinHeight;

  public PiDisplayAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDisplayAmount, ShimmerFrameLayout flShimmer, ImageView ivPriceBreakdown,
      LinearLayout llDisplayAmount, View shimmerAmountToBePaid,
      TextViewOpenSansBold tvAmountToBePaidLbl, TextViewOpenSansBold tvPriceBreakdown,
      TextViewOpenSansBold tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDisplayAmount = clDisplayAmount;
    this.flShimmer = flShimmer;
    this.ivPriceBreakdown = ivPriceBreakdown;
    this.llDisplayAmount = llDisplayAmount;
    this.shimmerAmountToBePaid = shimmerAmountToBePaid;
    this.tvAmountToBePaidLbl = tvAmountToBePaidLbl;
    this.tvPriceBreakdown = tvPriceBreakdown;
    this.tvTotalAmount = tvTotalAmount;
  }
}
