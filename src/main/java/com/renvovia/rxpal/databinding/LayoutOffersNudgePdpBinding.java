/*
 * Declares the views and variables of an offers nudge. The views are an animation, a confetti
 * image, three text views and a nudge container. The variables are a click listener, discount
 * bucket data, a thresholds flag, an item and a graded-discount flag. The constructor stores the
 * views once, and a subclass implements the setters and turns the variables into view state.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.gcd.model.PldDiscountBucketModelData;
import com.quavinor.gcd.view.IOfferStripClickListener;
import com.quavinor.models.GenericItemModel;

public abstract class LayoutOffersNudgePdpBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView ivConfetti;

  @NonNull
  public final TextViewOpenSansSemiBold tvGcdDiscountPercent;

  @NonNull
  public final TextViewOpenSansSemiBold tvOffersAvailableText;

  @NonNull
  public final TextViewOpenSansSemiBold tvOffersTitle;

  @NonNull
  public final ConstraintLayout vGcdOffersNudge;

  /**
   * Called when the nudge is clicked; it receives mGenericItem along with the click.
   */
  public IOfferStripClickListener mOffersClickListener;

  /**
   * Drives the confetti, discount percent and title text through the subclass's bindings.
   */
  public PldDiscountBucketModelData mPldDiscountBucketData;

  /**
   * Null is treated as false when bound.
   */
  public Boolean mAllThresdholdsMet;

  public GenericItemModel mGenericItem;

  public Boolean mIsGradedDiscountApplicable;

  public LayoutOffersNudgePdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, AppCompatImageView ivConfetti,
      TextViewOpenSansSemiBold tvGcdDiscountPercent, TextViewOpenSansSemiBold tvOffersAvailableText,
      TextViewOpenSansSemiBold tvOffersTitle, ConstraintLayout vGcdOffersNudge) {
    // The count sizes the observable registrations a subclass may use; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.ivConfetti = ivConfetti;
    this.tvGcdDiscountPercent = tvGcdDiscountPercent;
    this.tvOffersAvailableText = tvOffersAvailableText;
    this.tvOffersTitle = tvOffersTitle;
    this.vGcdOffersNudge = vGcdOffersNudge;
  }

  /**
   * In the subclass, each of these setters stores its value, marks that variable dirty and
   * requests a rebind.
   */
  public abstract void setOffersClickListener(@Nullable IOfferStripClickListener offersClickListener);

  public abstract void setPldDiscountBucketData(@Nullable PldDiscountBucketModelData pldDiscountBucketData);

  public abstract void setAllThresdholdsMet(@Nullable Boolean allThresdholdsMet);

  public abstract void setGenericItem(@Nullable GenericItemModel genericItem);

}
